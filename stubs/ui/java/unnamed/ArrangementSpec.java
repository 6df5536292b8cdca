// Stand-in for the UI toolkit (Compose-like): Arrangement.Horizontal as a type name; Arrangement is the one.
package unnamed;

public interface ArrangementSpec {
}
