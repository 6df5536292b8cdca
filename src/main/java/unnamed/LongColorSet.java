/*
 * Immutable holder of twelve long color values with field-by-field equals and hashCode, plus a
 * static helper that resolves an effects set for a mode inside a composer group. Two sets are
 * equal only when every pair of fields matches under LongEquality.equal.
 */
package unnamed;

public final class LongColorSet {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;

    public LongColorSet(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
    }

    /**
     * Off selects FastEffects; every other mode, null included, selects DefaultEffects. Each
     * branch opens its own group key on composer and closes it with endGroup(false) before the
     * holder is returned.
     */
    public static Holder resolveEffects(EffectsMode mode, GroupComposer composer) {
        Holder holder;
        if (mode == EffectsMode.Off) {
            composer.startGroup(1539262271);
            holder = CompletableFactory.resolve(EffectsSet.FastEffects, composer);
            composer.endGroup(false);
        } else {
            composer.startGroup(1539355581);
            holder = CompletableFactory.resolve(EffectsSet.DefaultEffects, composer);
            composer.endGroup(false);
        }
        return holder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof LongColorSet)) {
            return false;
        }
        LongColorSet that = (LongColorSet) other;
        // Compares color1 through color12 in order and stops at the first pair that differs.
        return LongEquality.equal(this.color1, that.color1) && LongEquality.equal(this.color2, that.color2) && LongEquality.equal(this.color3, that.color3) && LongEquality.equal(this.color4, that.color4) && LongEquality.equal(this.color5, that.color5) && LongEquality.equal(this.color6, that.color6) && LongEquality.equal(this.color7, that.color7) && LongEquality.equal(this.color8, that.color8) && LongEquality.equal(this.color9, that.color9) && LongEquality.equal(this.color10, that.color10) && LongEquality.equal(this.color11, that.color11) && LongEquality.equal(this.color12, that.color12);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31: color1 is multiplied once here, colors 2 to 11 each
        // fold in through MiscUtils.hashLong as (hash + result) * 31, and color12 is added with no
        // final multiply. For example, if color1 hashes to 1 and all the others to 0, the result
        // is 31 to the 11th power, wrapped to int.
        int result = Long.hashCode(this.color1) * 31;
        result = MiscUtils.hashLong(this.color2, result, 31);
        result = MiscUtils.hashLong(this.color3, result, 31);
        result = MiscUtils.hashLong(this.color4, result, 31);
        result = MiscUtils.hashLong(this.color5, result, 31);
        result = MiscUtils.hashLong(this.color6, result, 31);
        result = MiscUtils.hashLong(this.color7, result, 31);
        result = MiscUtils.hashLong(this.color8, result, 31);
        result = MiscUtils.hashLong(this.color9, result, 31);
        result = MiscUtils.hashLong(this.color10, result, 31);
        result = MiscUtils.hashLong(this.color11, result, 31);
        return result + Long.hashCode(this.color12);
    }
}
