// Stand-in for the UI toolkit (Compose-like): Composer.Empty under another holder name (see SentinelValue).
package unnamed;

public final class RememberSlots {
    public static final SlotMarker EMPTY = SentinelValue.EMPTY;

    private RememberSlots() {
    }
}
