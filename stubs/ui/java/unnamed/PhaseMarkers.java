/*
 * Stand-in for the UI toolkit (Compose-like): the phase markers of a frame.
 */
package unnamed;

public final class PhaseMarkers {
    public static final Object NONE = new Object();
}
