/*
 * Holds four placement or read-tracking bodies in one function class, chosen by the id byte. The
 * meaning of first, second, third and number depends on that id. Case 0 places wrapped rows of
 * items, case 1 records how deeply a derived state read each state object, case 2 places a
 * scrolled single-line text field, and the default case places a row's children with cross-axis
 * alignment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class PlacementLambda implements ComposeFunction1 {
    public int number;
    public Object first;
    public Object second;
    public Object third;
    public final byte id;

    public PlacementLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        byte id = this.id;
        int index = 0;
        TextLayoutData layoutData = null;
        Object result = null;
        Object unit = Unit.INSTANCE;
        switch (id) {
            // In this case, rows holds the items of each row and rowPositions holds each row's y
            // position, with the same index for both. number is the main-axis size used for
            // left-to-right arrangement.
            case 0:
                {
                    ArrayList rows = (ArrayList) this.first;
                    LayoutMeasureScope scope = (LayoutMeasureScope) this.third;
                    int mainAxisSize = this.number;
                    ArrayList rowPositions = (ArrayList) this.second;
                    PlacementContext placement = (PlacementContext) arg;
                    int rowCount = rows.size();
                    for (int row = 0; row < rowCount; row++) {
                        List items = (List) rows.get(row);
                        int itemCount = items.size();
                        int[] sizes = new int[itemCount];
                        for (int column = 0; column < itemCount; column++) {
                            // Each slot is the item width plus an 8dp gap rounded to pixels,
                            // except for the last item. For example, widths 40 and 60 with a 21px
                            // gap give sizes 61 and 60.
                            sizes[column] = ((LayoutPlaceable) items.get(column)).width
                                    + (column < items.size() - 1 ? scope.roundToPx(8.0F) : 0);
                        }
                        int[] positions = new int[itemCount];
                        // Left-to-right rows are arranged from the start within mainAxisSize.
                        // Otherwise arrangeAccumulated is used with its reverse flag set.
                        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                            Arrangements.arrangeFromStart(mainAxisSize, sizes, positions, false);
                        } else {
                            Arrangements.arrangeAccumulated(sizes, positions, true);
                        }
                        int placeCount = items.size();
                        for (int column = 0; column < placeCount; column++) {
                            PlacementContext.place(placement, (LayoutPlaceable) items.get(column), positions[column],
                                    ((Number) rowPositions.get(row)).intValue());
                        }
                    }
                    return unit;
                }
            // arg is an object read during a derived-state calculation. Reading the derived state
            // itself is rejected.
            case 1:
                {
                    DerivedValueState self = (DerivedValueState) this.first;
                    NestingCounter nesting = (NestingCounter) this.second;
                    ObjectIntTable readLevels = (ObjectIntTable) this.third;
                    int baseLevel = this.number;
                    if (arg != self) {
                        if (arg instanceof StateObjectMarker) {
                            // The level is the current nesting depth minus baseLevel. The smaller
                            // of this and any recorded level is kept, and an unrecorded object
                            // counts as MAX_VALUE. For example, nesting 3 with base 1 gives 2, but
                            // a recorded 1 stays 1.
                            int level = nesting.value - baseLevel;
                            int found = readLevels.findIndex(arg);
                            readLevels.set(Math.min(level, found >= 0 ? readLevels.values[found] : Integer.MAX_VALUE), arg);
                        }
                        result = unit;
                    } else {
                        CoroutineErrors.illegalState("A derived state calculation cannot read itself");
                    }
                    return result;
                }
            // The text layout may not exist yet, in which case a null layout is passed to
            // cursorRect. The scroller is updated with the viewport width and the content width
            // before placement.
            case 2:
                {
                    HorizontalScrollLayout layout = (HorizontalScrollLayout) this.first;
                    LayoutScope scope = (LayoutMeasureScope) this.third;
                    LayoutPlaceable placeable = (LayoutPlaceable) this.second;
                    int width = this.number;
                    PlacementContext placement = (PlacementContext) arg;
                    int cursorOffset = layout.cursorOffset;
                    ScrollerPosition scroller = layout.scrollerPosition;
                    VisualTransform transform = layout.transformedText;
                    TextLayoutHolder holder = (TextLayoutHolder) layout.layoutProvider.get();
                    if (holder != null) {
                        layoutData = holder.layoutResult;
                        result = layoutData;
                    }
                    CursorRect cursor = StringResources.cursorRect(placement, cursorOffset, transform, layoutData,
                            scope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                    scroller.update(ScrollOrientation.Horizontal, cursor, width, placeable.width);
                    // The content is shifted left by the rounded scroll offset, so it scrolls
                    // horizontally under a fixed viewport.
                    PlacementContext.placeRelative(placement, placeable, Math.round(-scroller.offsetState.getFloatValue()), 0);
                    return unit;
                }
            // The main-axis positions come precomputed in third, indexed in step with the
            // placeables. The cross-axis y comes from the child's own RowColumnData alignment,
            // which is always evaluated left-to-right here, and otherwise from the policy's
            // vertical alignment.
            default:
                {
                    LayoutPlaceable[] placeables = (LayoutPlaceable[]) this.first;
                    RowMeasurePolicy policy = (RowMeasurePolicy) this.second;
                    int crossAxisSize = this.number;
                    int[] positions = (int[]) this.third;
                    PlacementContext placement = (PlacementContext) arg;
                    int length = placeables.length;
                    int position = 0;
                    while (index < length) {
                        LayoutPlaceable placeable = placeables[index];
                        int nextPosition = position + 1;
                        Object parentData = placeable.getParentData();
                        RowColumnData data;
                        if (parentData instanceof RowColumnData) {
                            data = (RowColumnData) parentData;
                        } else {
                            data = null;
                        }
                        CrossAxisRule rule;
                        if (data != null) {
                            rule = data.crossAxisAlignment;
                        } else {
                            rule = null;
                        }
                        int y;
                        if (rule != null) {
                            int height = placeable.height;
                            LayoutDirection direction = LayoutDirection.Ltr;
                            y = rule.alignment.align(height, crossAxisSize, direction);
                        } else {
                            y = policy.verticalAlignment.align(placeable.height, crossAxisSize);
                        }
                        PlacementContext.place(placement, placeable, positions[position], y);
                        index++;
                        position = nextPosition;
                    }
                    return unit;
                }
        }
    }
}
