/*
 * Sequence helpers (kotlin.sequences).
 */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Turns a kotlin Sequence into a List through the standard library's SequencesKt.toList.
 */
public abstract class SequenceUtil {
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
