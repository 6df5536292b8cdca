/*
 * Accumulates items in one list. The path methods append command nodes in call order, while
 * loadEntries and pruneOlderThan manage timed entries parsed from text. Only these two entry
 * methods are synchronized. pruneOlderThan casts every element to TimedEntry, so an instance that
 * is pruned must hold no path nodes. A builder made by PathBuilders.create draws lineTo into its
 * android Path instead.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Collection;

public final class PathBuilder {
    public ArrayList points;
    /** Set for a drawn path (PathBuilders.create): lineTo then draws into it instead of adding a node. */
    public Path path;

    public PathBuilder() {
        // The initial capacity of 32 only avoids early regrowth; the list has no size limit for
        // path commands.
        this.points = new ArrayList(32);
    }

    public final void closePath() {
        this.points.add(PathNodes.close);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.points.add(new CubicToNode(x1, y1, x2, y2, x3, y3));
    }

    public final void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.points.add(new RelativeCubicToNode(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void horizontalTo(float horizontalX) {
        this.points.add(new HorizontalToNode(horizontalX));
    }

    public final void verticalTo(float verticalY) {
        this.points.add(new VerticalToNode(verticalY));
    }

    public final void moveTo(float x, float y) {
        this.points.add(new MoveToSegment(x, y));
    }

    public final void lineTo(float x, float y) {
        if (this.path != null) {
            this.path.lineTo(x, y);
            return;
        }
        this.points.add(new LineToNode(x, y));
    }

    public final synchronized void loadEntries(String payload, long nowMs) {
        TextSequence lines = StringUtil.splitLines(payload);
        ParseLambda parser = new ParseLambda((byte) 25);
        MappedSequence mapped = new MappedSequence((byte) 1);
        mapped.source = lines;
        mapped.mapper = parser;
        FilterLambda filter = new FilterLambda((byte) 1);
        // Lines are parsed into entries lazily, filtered and then collected; an empty result skips
        // the add and the sort but still prunes.
        Collection entries = SequenceUtil.toList(new FilteredSequence(mapped, false, filter));
        if (!entries.isEmpty()) {
            this.points.addAll(entries);
            // Sorting is skipped when the list holds a single element.
            if (this.points.size() > 1) {
                CollectionUtil.sortWith(this.points, new EntryComparator((byte) 10));
            }
        }
        pruneOlderThan(nowMs);
    }

    public final void relativeMoveTo(float dx, float dy) {
        this.points.add(new RelativeMoveToNode(dx, dy));
    }

    public final void relativeLineTo(float dx, float dy) {
        this.points.add(new RelativeLineToNode(dx, dy));
    }

    public final synchronized void pruneOlderThan(long nowMs) {
        int targetSize = 0;
        int lastIndex = this.points.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long expired;
                TimedEntry entry = (TimedEntry) this.points.get(i);
                // Keeps entries at most 86,400,000 ms (one day) old and moves the survivors toward
                // the front in their original order. Example: with nowMs at 100,000,000, an entry
                // at 10,000,000 (age 90,000,000) is dropped and one at 20,000,000 (age 80,000,000)
                // is kept.
                if (nowMs - entry.timestamp > 86400000) {
                    expired = 1L;
                } else {
                    expired = 0L;
                }
                if (expired != 1) {
                    if (targetSize != i) {
                        this.points.set(targetSize, entry);
                    }
                    targetSize++;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        if (targetSize < this.points.size()) {
            // Removes the leftover tail from the end backwards, so no element shifts during
            // removal.
            int last = this.points.size() - 1;
            if (targetSize <= last) {
                while (true) {
                    this.points.remove(last);
                    if (last == targetSize) {
                        break;
                    }
                    last--;
                }
            }
        }
        // Caps the list at 5000 by removing from the front, which holds the first entries in
        // comparator order.
        while (this.points.size() > 5000) {
            this.points.remove(0);
        }
    }

    public final void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        this.points.add(new RelativeQuadToNode(dx1, dy1, dx2, dy2));
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.points.add(new QuadToNode(x1, y1, x2, y2));
    }

    public final void relativeHorizontalTo(float dx) {
        this.points.add(new RelativeHorizontalToNode(dx));
    }

    public final void relativeVerticalTo(float dy) {
        this.points.add(new RelativeVerticalToNode(dy));
    }

    /**
     * Leaves points null, so every other method throws until points is assigned.
     */
    public PathBuilder(int ignored) {
    }
}
