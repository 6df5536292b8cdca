// Stand-in for the UI toolkit (Compose-like): a state record's type name; it asks nothing of its implementers.
package unnamed;

public interface StateSource {
}
