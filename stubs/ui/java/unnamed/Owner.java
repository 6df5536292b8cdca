/*
 * Stand-in for the UI toolkit (Compose-like): the ancestor node that owns text input; name only.
 */
package unnamed;

public final class Owner {
}
