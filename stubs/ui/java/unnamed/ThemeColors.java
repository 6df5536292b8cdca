// Stand-in for the UI toolkit (Compose-like): a chip's colours; the stand-in reads nothing of them.
package unnamed;

public interface ThemeColors {
}
