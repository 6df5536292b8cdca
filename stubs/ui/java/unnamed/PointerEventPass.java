// Stand-in for the UI toolkit (Compose-like): PointerEventPass, the three passes a pointer event goes through.
package unnamed;

public enum PointerEventPass {
    Initial, Main, Final
}
