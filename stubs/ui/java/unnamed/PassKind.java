// Stand-in for the UI toolkit (Compose-like): the pass of a pointer event as a hover node sees it.
package unnamed;

public enum PassKind {
    Initial, Main, Final
}
