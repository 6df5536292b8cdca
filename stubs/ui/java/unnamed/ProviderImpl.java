/*
 * Stand-in for the UI toolkit (Compose-like): the inspection provider; inspection is off.
 */
package unnamed;

public final class ProviderImpl {
    public boolean isEnabled() {
        return false;
    }
}
