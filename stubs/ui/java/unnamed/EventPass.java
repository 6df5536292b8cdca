/*
 * Stand-in for the UI toolkit (Compose-like): the passes of a pointer event (PointerEventPass).
 */
package unnamed;

public enum EventPass {
    Initial, Main, Final
}
