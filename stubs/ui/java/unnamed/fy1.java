/*
 * Stand-in for the UI toolkit (Compose-like): a type name of the empty-slot sentinel (SentinelValue.EMPTY).
 */
package unnamed;

public interface fy1 {
}
