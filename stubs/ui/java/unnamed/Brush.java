/*
 * Stand-in for the UI toolkit (Compose-like): what a vector path is filled with; applyTo sets a
 * paint up to draw with it at an alpha and a size.
 */
package unnamed;

public abstract class Brush {
    public abstract void applyTo(float alpha, long size, PaintHandle paint);
}
