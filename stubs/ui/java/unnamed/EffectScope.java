/*
 * Stand-in for Compose runtime: DisposableEffectScope, what a DisposableEffect's effect is called
 * on (Effects.disposableEffect passes its holder).
 */
package unnamed;

public interface EffectScope {
}
