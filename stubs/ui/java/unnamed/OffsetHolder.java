/*
 * Stand-in for the UI toolkit (Compose-like): holds the scroll offset computed for a bring-into-view request.
 */
package unnamed;

public final class OffsetHolder {
    public float value;
}
