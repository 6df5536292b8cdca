/*
 * Stand-in for the UI toolkit (Compose-like): what a vector path is filled with.
 */
package unnamed;

public abstract class Brush {
}
