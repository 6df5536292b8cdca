/*
 * Stand-in for AndroidX lifecycle-runtime-compose: LifecycleStartStopEffectScope, what a start effect is
 * run on.
 */
package unnamed;

public interface EffectSource {
}
