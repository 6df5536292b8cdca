// Stand-in for the UI toolkit (Compose-like): a chip's icon, composable content.
package unnamed;

public interface ChipIcon extends ComposeFunction2 {
}
