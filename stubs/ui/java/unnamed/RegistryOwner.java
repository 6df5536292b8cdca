/*
 * Stand-in for AndroidX activity: ActivityResultRegistryOwner, something that has an activity result
 * registry (the registry found from a composition's context).
 */
package unnamed;

public interface RegistryOwner {
    ActivityState getRegistry();
}
