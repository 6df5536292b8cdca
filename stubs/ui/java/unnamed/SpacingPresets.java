// Stand-in for the UI toolkit (Compose-like): two arrangement presets, compact (4 dp apart) and regular (8 dp apart).
package unnamed;

public final class SpacingPresets {
    public static final ArrangementSpec compact = Arrangement.spacedBy(4f);
    public static final ArrangementSpec regular = Arrangement.spacedBy(8f);

    private SpacingPresets() {
    }
}
