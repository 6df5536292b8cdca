/*
 * Stand-in for AndroidX lifecycle: something with a lifecycle (LifecycleOwner, getLifecycle() named lifecycle()).
 */
package unnamed;

public interface LifecycleOwner {
    LifecycleTracker lifecycle();
}
