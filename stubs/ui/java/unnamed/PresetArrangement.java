/*
 * Stand-in for the UI toolkit (Compose-like): one of the preset arrangements, told apart by kind;
 * it packs children at the start with no gap.
 */
package unnamed;

public final class PresetArrangement extends Arrangement {
    public final byte kind;

    public PresetArrangement(byte kind) {
        this.kind = kind;
    }
}
