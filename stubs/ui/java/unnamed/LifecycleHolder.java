/*
 * Stand-in for AndroidX lifecycle: LifecycleOwner under the name StateChangeObserver's callers give it.
 */
package unnamed;

public interface LifecycleHolder extends LifecycleOwner {
}
