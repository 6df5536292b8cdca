/*
 * Stand-in for the UI toolkit (Compose-like): the mode that picks the fast or the default effects springs of the motion scheme.
 */
package unnamed;

public enum EffectsMode {
    Off
}
