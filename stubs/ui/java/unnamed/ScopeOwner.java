/*
 * Stand-in for the UI toolkit (Compose-like): a node that a check visits; applyMode applies the
 * check's mode to it and says whether it took it.
 */
package unnamed;

public interface ScopeOwner {
    boolean applyMode(byte mode);
}
