/*
 * Stand-in for the UI toolkit (Compose-like): a reference to a semantics property.
 */
package unnamed;

public interface PropertyRef {
}
