/*
 * Stand-in for the UI toolkit (Compose-like): the composer's change-list writer. This composer
 * applies changes as it goes, so the fields only hold what a caller stores in them.
 */
package unnamed;

public final class ChangeWriter {
    public ChangeList changeList;
    public boolean started;
}
