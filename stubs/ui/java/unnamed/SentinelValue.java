/*
 * Stand-in for the UI toolkit (Compose-like): Composer.Empty, the value rememberedValue() returns
 * for a slot nothing was stored in yet. There is one instance; every holder name callers compare
 * against refers to it.
 */
package unnamed;

public final class SentinelValue implements SlotMarker, EmptySlot {
    public static final SentinelValue EMPTY = new SentinelValue();

    private SentinelValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
