/*
 * Stand-in for Compose runtime: an effect's result that is disposed when the effect ends
 * (DisposableEffectResult, LifecycleStopOrDisposeEffectResult).
 */
package unnamed;

public interface Disposable {
    void dispose();
}
