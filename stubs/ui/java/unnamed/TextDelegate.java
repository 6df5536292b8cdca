/*
 * Stand-in for the UI toolkit (Compose-like): what a text field lays its text out with (TextDelegate); here only its density.
 */
package unnamed;

public final class TextDelegate {
    public Density density;
}
