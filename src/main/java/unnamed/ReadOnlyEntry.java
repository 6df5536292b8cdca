/*
 * Read-only map entry with two behaviours chosen by id. The two-argument constructor gives id 0,
 * which has Map.Entry value semantics: equality on key and value, a hash of key hash XOR value
 * hash, and "key=value" text. The no-argument constructor gives id 1, which falls back to Object's
 * identity equality, hash and text. setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
    public final byte id;
    public Object key;
    public Object value;

    @Override
    public final Object getKey() {
        switch (this.id) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.id) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    public ReadOnlyEntry(Object key, Object value) {
        this.id = (byte) 0;
        this.key = key;
        this.value = value;
    }

    public ReadOnlyEntry() {
        this.id = (byte) 1;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.id) {
            case 0:
                {
                    Map.Entry entry;
                    if (other instanceof Map.Entry) {
                        entry = (Map.Entry) other;
                    } else {
                        entry = null;
                    }
                    // getValue is non-final and is called here, in hashCode and in toString, so a
                    // subclass override of the value is used consistently.
                    return entry != null && Intrinsics.areEqual(entry.getKey(), this.key)
                            && Intrinsics.areEqual(entry.getValue(), getValue());
                }
            default:
                return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.id) {
            case 0:
                {
                    Object key = this.key;
                    int keyHash = key != null ? key.hashCode() : 0;
                    Object value = getValue();
                    // For example, a key hash of 5 and a value hash of 3 give 6. A null key or
                    // value contributes 0.
                    return keyHash ^ (value != null ? value.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object object) {
        switch (this.id) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {
        switch (this.id) {
            case 0:
                {
                    Object key = this.key;
                    Object value = getValue();
                    return key + "=" + value;
                }
            default:
                return super.toString();
        }
    }
}
