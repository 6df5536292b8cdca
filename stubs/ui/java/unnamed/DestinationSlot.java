// Stand-in for the UI toolkit (Compose-like): what a hover node's modifier local provides: the place its destination is shown.
package unnamed;

public interface DestinationSlot {
}
