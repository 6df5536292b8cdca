/*
 * Stand-in for the UI toolkit (Compose-like): a lazy list's content (its item intervals); name only.
 */
package unnamed;

public final class ListContent {
}
