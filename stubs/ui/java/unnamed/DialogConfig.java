// Stand-in for the UI toolkit (Compose-like): DialogProperties as the dialog window reads them (its secure policy).
package unnamed;

public final class DialogConfig {
    public SecureMode securePolicy = SecureMode.Inherit;
}
