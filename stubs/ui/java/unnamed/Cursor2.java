/*
 * Stand-in for the UI toolkit (Compose-like): a text field's legacy state (whether it is active).
 */
package unnamed;

public final class Cursor2 {
    public boolean active;

    public boolean isActive() {
        return active;
    }

    /** Whether the field has left the composition; its coordinates and layout. */
    public boolean detached;
    public Sampler coordinates;
    public Metric layout;
    public TextDelegate textState;

    public Sampler getCoordinates() {
        return coordinates;
    }

    public Metric getLayout() {
        return layout;
    }
}
