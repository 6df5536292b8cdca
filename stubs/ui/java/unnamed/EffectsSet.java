/*
 * Stand-in for the UI toolkit (Compose-like): the motion scheme's effects springs (MotionSchemeKeyTokens), fast and default.
 */
package unnamed;

public enum EffectsSet {
    FastEffects, DefaultEffects
}
