// Stand-in for the UI toolkit (Compose-like): a chip's shape.
package unnamed;

public interface ChipShape extends OutlineShape {
}
