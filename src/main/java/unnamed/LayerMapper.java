/*
 * Implements one function object with three behaviours, picked by `type`, that all read from
 * `owner`, which must be set before `apply`. Type 0 returns a new kind-6 `TaskRecord` bound to the
 * owner. Type 1 refreshes the owner and returns `Unit.INSTANCE`. Every other type builds a rectangle
 * around the two handles of the owner's selection, in the cursor's coordinates, and maps it with
 * `Renderer.mapBounds` against the sampler argument.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LayerMapper implements ComposeFunction1 {

    /**
     * Chooses the branch in `apply`: 0, 1, or any other value for the bounds calculation.
     */
    public final byte type;
    public Host owner;

    public LayerMapper(byte type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.type) {
            case 0: {
                ScaleEvent it = (ScaleEvent) arg;
                final TaskRecord record = new TaskRecord((byte)6);
                record.host = this.owner;
                // The fence publishes the `host` field before the record is handed out.
                VarHandle.storeStoreFence();
                return record;
            }
            case 1:
                 PackedVector packedVector = (PackedVector) arg;
                this.owner.refresh();
                return kotlin.Unit.INSTANCE;
            default: {
                final Sampler it = (Sampler) arg;
                Cursor2 cursor = this.owner.cursor;
                Bounds bounds;
                // A missing or detached cursor produces `Bounds.ZERO`. The final mapping below
                // checks `owner.cursor` again on its own.
                if (this.owner.cursor != null) {
                    if (this.owner.cursor.detached) {
                        cursor = null;
                    }
                    if (cursor != null) {
                        Mapper mapper = this.owner.mapper;
                        // The selection is packed with the start offset in the high 32 bits and
                        // the end in the low 32 bits. Both are converted through `owner.mapper`
                        // into the indices used for the layout lookups below.
                        long selection = this.owner.getValue().selection;
                        int timing = Timing.base;
                        int startIndex = mapper.transform((int) (selection >> 32));
                        int endIndex = this.owner.mapper.transform((int) (this.owner.getValue().selection & 4294967295L));
                        long startHandle = 0L;
                        if (this.owner.cursor != null) {
                            // Each handle position is mapped through the cursor's coordinates. It
                            // stays 0 when the coordinates are null.
                            Sampler coordinates = this.owner.cursor.getCoordinates();
                            if (coordinates != null) {
                                startHandle = coordinates.mapPoint(this.owner.handlePosition(true));
                            }
                        }
                        long endHandle = 0L;
                        if (this.owner.cursor != null) {
                            Sampler coordinates = this.owner.cursor.getCoordinates();
                            if (coordinates != null) {
                                endHandle = coordinates.mapPoint(this.owner.handlePosition(false));
                            }
                        }
                        float startTop = 0f;
                        Cursor2 startCursor = this.owner.cursor;
                        if (startCursor != null) {
                            Sampler sampler = startCursor.getCoordinates();
                            if (sampler != null) {
                                Metric metric = cursor.getLayout();
                                // Only the top of the line box at `startIndex` is mapped. It is
                                // packed as y in the low 32 bits with x at zero, and the mapped y
                                // is read back from the low 32 bits.
                                float top = metric != null ? metric.shape.boundsAt(startIndex).top : 0f;
                                startTop = Float.intBitsToFloat( (int) (sampler.mapPoint((long) Float.floatToRawIntBits(top) & 4294967295L) & 0xffffffffL));
                            }
                        }
                        float endTop = 0f;
                        Cursor2 endCursor = this.owner.cursor;
                        if (endCursor != null) {
                            final Sampler sampler = endCursor.getCoordinates();
                            if (sampler != null) {
                                Metric metric = cursor.getLayout();
                                float top = metric != null ? metric.shape.boundsAt(endIndex).top : 0f;
                                top = Float.intBitsToFloat((int) (sampler.mapPoint(Float.floatToRawIntBits(top) & 4294967295L) & 0xffffffffL));
                                endTop = top;

                            }
                        }
                        // The rectangle spans left = the smaller handle x, top = the smaller line
                        // top, right = the larger handle x, and bottom = the larger handle y plus
                        // 25 × density factor. For example, handles (10,40) and (60,80), tops 20
                        // and 64, and factor 2 give (10, 20, 60, 130).
                        bounds = new Bounds(
                                Math.min(Float.intBitsToFloat((int) (startHandle >> 32)), Float.intBitsToFloat((int) (endHandle >> 32))),
                                Math.min(startTop, endTop),
                                Math.max(Float.intBitsToFloat((int) (startHandle >> 32)), Float.intBitsToFloat((int) (endHandle >> 32))),
                                25f * cursor.textState.density.factor() + Math.max(Float.intBitsToFloat((int) (startHandle & 4294967295L)), Float.intBitsToFloat((int) (endHandle & 4294967295L)))
                                );
                    }
                    else {
                        bounds = Bounds.ZERO;
                    }
                }
                else {
                    bounds = Bounds.ZERO;
                }
                // Returns null when the cursor or its coordinates are missing.
                if (this.owner.cursor != null) {
                    final Sampler coordinates = this.owner.cursor.getCoordinates();
                    if (coordinates != null) {
                        return Renderer.mapBounds(bounds, coordinates, it);
                    }
                }
                return null;
            }
        }
    }

}
