/*
 * Stand-in for the UI toolkit (Compose-like): a list of recorded composition changes. Only a type for composer fields; this composer
 * keeps none of them.
 */
package unnamed;

public final class ChangeList {

    // as a pointer event: its changes, the event it is part of, and its type (1 press, 2 release, 3 move, 4 enter, 5 exit)
    public java.util.List changes;
    public HitTestResult hitTest;
    public byte type;

    public ChangeList() {
    }

    public ChangeList(java.util.List changes, HitTestResult hitTest) {
        this.changes = changes;
        this.hitTest = hitTest;
        this.type = 3;
        for (Object change : changes) {
            PointerInputChange c = (PointerInputChange) change;
            if (!c.pressed && c.previousPressed) {
                this.type = 2;
                break;
            }
            if (c.pressed && !c.previousPressed) {
                this.type = 1;
            }
        }
    }
}
