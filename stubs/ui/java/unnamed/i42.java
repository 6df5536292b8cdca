/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the slot table writer (TableWriter);
 * i is one of the moves a recorded operation makes (see Operation), none here.
 */
package unnamed;

public class i42 extends TableWriter {
    public void i() {
    }
}
