/*
 * Stand-in for AndroidX lifecycle: something with a lifecycle.
 */
package unnamed;

public interface LifecycleOwner {
}
