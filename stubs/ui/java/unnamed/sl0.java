/*
 * Stand-in for the UI toolkit (Compose-like): AlignmentLine (R8 name sl0), a named line (such as a
 * text baseline) whose position a layout reports to its parent.
 */
package unnamed;

public final class sl0 {
    public final String name;

    public sl0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ")";
    }
}
