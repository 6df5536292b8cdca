/*
 * Stand-in for the UI toolkit (Compose-like): the direction of a text run at a selection handle.
 */
package unnamed;

public enum HandleSide {
    Ltr, Rtl
}
