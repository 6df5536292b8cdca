/*
 * Stand-in for the UI toolkit (Compose-like): a type name of the composition-local map (the
 * chain SlotTable, CompositionLocalMap, LocalMap, LocalValueMap ends in CompositionScope, the one
 * implementation). It also carries a group array (five ints a group) for the group views.
 */
package unnamed;

public abstract class SlotTable {
    SlotTable() {
    }

    public int[] groups = new int[0];
    public int modificationCount;

    /** Fails unless group is the index of a group of groups (five ints each). */
    public void checkGroup(int group) {
        if (group < 0 || group >= groups.length / 5) {
            throw new IllegalArgumentException("Invalid group index " + group);
        }
    }
}
