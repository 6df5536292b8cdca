/*
 * Stand-in for the UI toolkit (Compose-like): a text field's layout metrics (its shape).
 */
package unnamed;

public final class Metric {
    public Shape shape;
}
