/*
 * Kotlin's lazy sequence of a text's lines (StringsKt.lineSequence), under the name its callers use.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TextSequence implements Sequence<String> {
    public final Sequence<String> lines;

    public TextSequence(Sequence<String> lines) {
        this.lines = lines;
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
