/*
 * Kotlin's Sequence.map with the source and the mapper in public fields: each element of source is
 * passed through mapper as the sequence is iterated.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence<Object> {
    public final byte kind;
    public Sequence source;
    public Function1 mapper;

    public MappedSequence(byte kind) {
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(source, mapper).iterator();
    }
}
