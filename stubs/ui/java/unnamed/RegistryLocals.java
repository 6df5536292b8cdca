/*
 * Stand-in for AndroidX activity-compose: LocalActivityResultRegistryOwner; null unless provided, in
 * which case callers look for the owner along the context chain.
 */
package unnamed;

public final class RegistryLocals {
    public static final CompositionLocal owner = new CompositionLocal(() -> null);

    private RegistryLocals() {
    }
}
