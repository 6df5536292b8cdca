/*
 * Stand-in for the UI toolkit (Compose-like): the key an attached resource hands its provider.
 */
package unnamed;

public final class ProviderKeys {
    public static final Object handle = new Object();

    private ProviderKeys() {
    }
}
