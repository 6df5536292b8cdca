/*
 * Stand-in for the UI toolkit (Compose-like): a state holding an Offset (packed floats, x high) that a popup position reads.
 */
package unnamed;

public interface VelocityTracker {
    long current();
}
