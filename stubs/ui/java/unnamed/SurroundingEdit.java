/*
 * Stand-in for the UI toolkit (Compose-like): an edit that deletes text around the cursor: lengths before and after it.
 */
package unnamed;

public final class SurroundingEdit {
    public final int lengthBefore;
    public final int lengthAfter;

    public SurroundingEdit(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }
}
