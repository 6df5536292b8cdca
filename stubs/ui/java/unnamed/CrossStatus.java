/*
 * Stand-in for the UI toolkit (Compose-like): whether a selection's start lies after its end (crossed), before it, or on it (collapsed).
 */
package unnamed;

public enum CrossStatus {
    CROSSED, NOT_CROSSED, COLLAPSED
}
