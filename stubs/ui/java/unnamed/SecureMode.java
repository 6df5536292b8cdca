// Stand-in for the UI toolkit (Compose-like): SecureFlagPolicy: inherit the host window's FLAG_SECURE, force it on, or force it off.
package unnamed;

public enum SecureMode {
    Inherit, SecureOn, SecureOff
}
