/*
 * Stand-in for AndroidX lifecycle: a lifecycle state.
 */
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
