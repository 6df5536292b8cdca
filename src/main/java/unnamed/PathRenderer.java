/*
 * Draws into a DrawScope according to kind. Kind 0 fills a histogram of the int[] counts in
 * data as a stepped outline, with each bin scaled by its square root against the largest count,
 * and then adds width-3 lines at the edges. Any other kind draws a background from
 * color and the FloatState progress clamped to 0..1. The canvas size arrives packed in a long:
 * width as float bits in the high 32 bits, height in the low 32.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;

public final class PathRenderer implements ComposeFunction1 {
    public final byte kind;
    public long color;
    public Object data;

    public PathRenderer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int[] counts = (int[]) this.data;
                long color = this.color;
                DrawScope drawScope = (DrawScope) obj;
                Integer num;
                if (counts.length == 0) {
                    num = null;
                } else {
                    // A linear scan finds the peak count. An empty array leaves num null, so
                    // nothing is drawn and unit is returned.
                    int max = counts[0];
                    int lastIndex = counts.length - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            int count = counts[index];
                            if (max < count) {
                                max = count;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    num = max;
                }
                if (num != null) {
                    // A peak of zero or less also draws nothing. This keeps the sqrt divisor below
                    // from ever being zero.
                    if (num.intValue() <= 0) {
                        num = null;
                    }
                    if (num != null) {
                        int intValue = num;
                        // Bar heights are scaled by the square root of each count relative to the peak
                        float sqrt = (float) Math.sqrt((float) intValue);
                        // Each bin gets an equal share of the width; for example, 300 px over 6
                        // counts gives 50 px per bin.
                        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / counts.length;
                        PathBuilder path = PathBuilders.create();
                        Path composePath = path.path;
                        // The outline starts at the bottom-left corner. y grows downward, so the
                        // bottom is at the full height.
                        composePath.moveTo(0.0F, Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                        int position = 0;
                        for (int count : counts) {
                            int next = position + 1;
                            float intBitsFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                            float intBitsFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.9F;
                            // The bar top is height − sqrt(count)·0.9·height/sqrt(peak). With
                            // height 100 and peak 16, a count of 4 gives 100 − 2·90/4 = 55, and
                            // the peak itself reaches 10, leaving a tenth of the height clear
                            // above it.
                            float sqrt2 = intBitsFloat - (float) Math.sqrt((float) count) * intBitsFloat2 / sqrt;
                            // Two lineTo calls per bin draw a flat top from the bin's left edge to
                            // its right edge, which produces the step shape.
                            path.lineTo(position * width, sqrt2);
                            path.lineTo(next * width, sqrt2);
                            position = next;
                        }
                        // Finishing at the bottom-right corner before close makes the filled area
                        // rest on the baseline.
                        path.lineTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                                Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                        composePath.close();
                        DrawScope.drawPath$default(drawScope, path, Renderer.color(3438473966L), null, 60);
                        // Edge markers where the outermost bins exceed an eighth of the peak
                        if (counts.length != 0) {
                            int first = counts[0];
                            // This uses integer division, so a peak of 20 gives a threshold of 2,
                            // and an edge bin gets a marker only at 3 or more.
                            int threshold = intValue / 8;
                            if (first > threshold) {
                                // The end point keeps the constant's high half and takes the
                                // canvas height as its low half, so the line runs down to the
                                // bottom.
                                drawScope.drawLine(color, 4575657221408423936L,
                                        0x3f80000000000000L
                                        | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)))
                                        & 0xffffffffL, 3.0F);
                            }
                            if (counts.length != 0) {
                                if (counts[counts.length - 1] > threshold) {
                                    // The start point is x = width − 1 with y 0, since the low
                                    // half is zero. The line therefore sits one pixel in from the
                                    // right edge and runs to the bottom.
                                    long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                                            - 1.0F) << 32;
                                    float right = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 1.0F;
                                    float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                                    drawScope.drawLine(color, start,
                                            (long) Float.floatToRawIntBits(right) << 32
                                            | Float.floatToRawIntBits(bottom) & 0xffffffffL, 3.0F);
                                }
                                return unit;
                            }
                            Logger.log("Array is empty.");
                        } else {
                            Logger.log("Array is empty.");
                        }
                        unit = null;
                    }
                }
                return unit;
            }
            default: {
                // In this branch data holds a FloatState. Clamping
                // keeps progress values outside 0..1 from reaching drawBackground.
                long color = this.color;
                FloatState progress = (FloatState) this.data;
                DrawScope.drawBackground$default((DrawScope) obj, color, 0L, RangeUtil.clamp(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F), 0, 118);
                return unit;
            }
        }
    }
}
