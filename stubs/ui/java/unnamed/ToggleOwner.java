// Stand-in for the UI toolkit (Compose-like): what owns a toggle.
package unnamed;

public interface ToggleOwner {
}
