/*
 * Stand-in for the UI toolkit (Compose-like): the positions of a bottom sheet.
 */
package unnamed;

public enum SheetValue {
    Hidden, Expanded, PartiallyExpanded
}
