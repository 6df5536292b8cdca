/*
 * Kotlin's IntRange (a step-1 IntProgression) with its ends as fields.
 */
package unnamed;

public class IntSpan extends kotlin.ranges.IntProgression {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        super(first, last, 1);
        this.first = getFirst();
        this.last = getLast();
    }
}
