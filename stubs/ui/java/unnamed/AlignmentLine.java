/*
 * Stand-in for the UI toolkit (Compose-like): AlignmentLine, a named line (such as a
 * text baseline) whose position a layout reports to its parent.
 */
package unnamed;

public final class AlignmentLine {
    public final String name;

    public AlignmentLine(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ")";
    }
}
