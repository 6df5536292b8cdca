// Stand-in for the UI toolkit (Compose-like): the layout node a coordinator lays out, seen for its attach state.
package unnamed;

public interface ModifierInfo {
    boolean isAttached();
}
