/*
 * Stand-in for the UI toolkit (Compose-like): a lazy layout's measure policy; name only.
 */
package unnamed;

public final class Measurer {
}
