/*
 * Stand-in for the UI toolkit (Compose-like): TextDecoration, underline and line-through; name only.
 */
package unnamed;

public final class DecorationSpec {
}
