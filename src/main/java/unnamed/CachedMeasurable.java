/*
 * Wraps a layout node for measuring and for recording alignment-line values. measure delegates to
 * the node, caches a width and height from the first measurement only, and invalidates the node's
 * lookahead delegate. putOverride keeps the node's alignment-line map as parallel key, value and
 * flag arrays, creating the map on first use.
 */
package unnamed;

import java.util.Arrays;

public final class CachedMeasurable implements Density {
    public final LayoutNode owner;
    public long cachedWidth;
    public long cachedHeight;
    public boolean isMeasured;

    public CachedMeasurable(LayoutNode owner) {
        this.owner = owner;
        // packed maximum value marks the cached value as not yet computed
        this.cachedWidth = 9223372034707292159L;
        this.cachedHeight = 0;
    }

    public final Sampler measure() {
        this.isMeasured = true;
        LayoutNode node = this.owner;
        Sampler sampler = node.performMeasure();
        // Only the first measurement fills the cache; later calls return fresh samplers but keep
        // the first width and height.
        if (SizeUtils.isEqual(this.cachedWidth, 9223372034707292159L)) {
            this.cachedWidth = CoroutineScopes.round(sampler.sample(0L));
            this.cachedHeight = sampler.measuredSize();
        }
        // Invalidated on every call, whether or not the cache changed.
        node.getLayoutDelegate().lookaheadPassDelegate.invalidate();
        return sampler;
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    public final void putOverride(AlignmentLine line, float value) {
        LayoutNode node = this.owner;
        AlignmentLinesMap overrides = node.alignmentLines;
        if (overrides == null) {
            overrides = new AlignmentLinesMap((byte) 1);
            node.alignmentLines = overrides;
        }
        AlignmentLine[] keys = (AlignmentLine[]) overrides.keys;
        int idx = ArrayUtil.indexOf(keys, line);
        if (idx < 0) {
            int size = overrides.size;
            int capacity = keys.length;
            if (size == capacity) {
                // A full map doubles, e.g. 4 entries grow to 8. All three arrays are copied so one
                // index keeps addressing the same entry in each.
                int newCapacity = size << 1;
                overrides.keys = (keys = Arrays.copyOf(keys, newCapacity));
                float[] oldValues = (float[]) overrides.values;
                float[] newValues = Arrays.copyOf(oldValues, newCapacity);
                overrides.values = newValues;
                byte[] oldFlags = (byte[]) overrides.flags;
                byte[] newFlags = Arrays.copyOf(oldFlags, newCapacity);
                overrides.flags = newFlags;
            }
            keys[size] = line;
            byte[] flags = (byte[]) overrides.flags;
            // New entries get flag 3 and changed values get flag 1. An unchanged value with flag 2
            // is reset to 0; any other flag is left as is.
            flags[size] = (byte) 3;
            float[] values = (float[]) overrides.values;
            values[size] = value;
            int oldSize = overrides.size;
            overrides.size = oldSize + 1;
        } else {
            float[] values = (float[]) overrides.values;
            float existing = values[idx];
            if (existing == value) {
                byte[] flags = (byte[]) overrides.flags;
                if (flags[idx] != (byte) 2) return;
                flags[idx] = (byte) 0;
                return;
            }
            values[idx] = value;
            ((byte[]) overrides.flags)[idx] = (byte) 1;
        }
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }
}
