/*
 * Picks a text position for a selection. It takes the word boundary around index and moves the
 * word's start and end onto the line whose number is read from lineState. It then returns
 * one end, chosen by focusIndex, index and the two direction flags.
 */
package unnamed;

public final class ItemIndexResolver implements ClickHandler {
    public StateValue lineState;
    public TextLayoutHolder layout;
    public int focusIndex;
    public int index;
    public SelectionInfo direction;

    @Override
    public final Object invoke() {
        int line = ((Number) this.lineState.getValue()).intValue();

        boolean reversed = this.direction.isReversed();
        boolean crossed = (this.direction.crossStatus() == CrossStatus.CROSSED);

        TextLayout textLayout = this.layout.result;
        long wordRange = textLayout.wordBoundary(this.index);

        LineMetrics lines = textLayout.lines;
        // wordBoundary packs the start in the high 32 bits and the end in the low 32 bits, so
        // 0x0000000500000009 gives a start of 5 and an end of 9.
        int start = (int)(wordRange >> 32);
        boolean inRange = true;
        int lineCount = lines.lineCount;

        // Move the start onto the target line when it lies on another one
        if (lines.lineForOffset(start) != line) {
            if(line >= lineCount) {
                inRange = false;
            }

            if(inRange) {
                start = textLayout.lineStart(line);
            } else {
                start = textLayout.lineStart(lineCount - 1);
            }
        }

        int end = (int)(wordRange & 0xFFFFFFFFL);
        if (lines.lineForOffset(end) != line) {
            if(line >= lineCount) {
                inRange = false;
            }

            if(inRange) {
                end = lines.lineEnd(line, false);
            } else {
                end = lines.lineEnd(lineCount - 1, false);
            }
        }

        // When one end equals focusIndex, the other end is returned.
        if(start == this.focusIndex) {
            return this.layout.positionAt(end);
        }

        if(end == this.focusIndex) {
            return this.layout.positionAt(start);
        }

        // Otherwise the end is chosen if index is past it when the two flags differ, or if index
        // is at or past start when they agree. In every other case the start is chosen.
        return this.layout.positionAt((reversed ^ crossed ? this.index > end : this.index >= start) ? end : start);
    }
}
