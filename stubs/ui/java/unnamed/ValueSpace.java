/*
 * Stand-in for the UI toolkit (Compose-like): the function that performs a scroll: given the delta (a boxed PackedVector), it returns the part it used.
 */
package unnamed;

public interface ValueSpace extends ComposeFunction1 {
}
