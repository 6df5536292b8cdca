/*
 * Stand-in for the UI toolkit (Compose-like): BaselineShift, how far text is raised off its baseline; name only.
 */
package unnamed;

public final class BaselineShiftSpec {
}
