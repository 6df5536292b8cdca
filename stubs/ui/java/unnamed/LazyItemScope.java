/*
 * Stand-in for the UI toolkit (Compose-like): the scope an item's content gets (LazyItemScope); the
 * column scope that section contents are called with is one.
 */
package unnamed;

public interface LazyItemScope {
}
