/*
 * Stand-in for the UI toolkit (Compose-like): a type name of the composition-local map (the
 * chain SlotTable, CompositionLocalMap, LocalMap, LocalValueMap ends in CompositionScope, the one
 * implementation).
 */
package unnamed;

public abstract class SlotTable {
    SlotTable() {
    }
}
