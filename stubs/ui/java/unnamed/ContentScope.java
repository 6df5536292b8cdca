// Stand-in for the UI toolkit (Compose-like): the scope composable content runs in.
package unnamed;

public interface ContentScope {
}
