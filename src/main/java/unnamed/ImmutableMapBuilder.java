/*
 * Groups the entries of source.keyInfos into a MutableScatterMap keyed by entry.key, or by a
 * JoinedKey pair of key and objectKey when objectKey is non-null. The first entry for a key is
 * stored alone. A later entry with the same key turns the slot into a MutableObjectList that
 * collects the entries in list order. The map is returned wrapped in a MutableScatterMultiMap.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ImmutableMapBuilder implements Function0<Object> {
    public Pending source;

    @Override
    public final Object invoke() {
        final ArrayList list = source.keyInfos;
        MutableScatterMap map = new MutableScatterMap(list.size());
        int count = list.size();
        for (int i = 0; i < count; i++) {
            KeyInfo entry = (KeyInfo) list.get(i);
            Object newValue = entry;
            Object key;
            if (entry.objectKey != null) {
                key = new JoinedKey(entry.key, entry.objectKey);
            } else {
                key = entry.key;
            }
            // A negative index means the key is absent and encodes the insertion slot as its
            // bitwise complement, which ~index decodes below. For example, -3 gives slot 2.
            int index = map.findInsertIndex(key);
            boolean newKey = index < 0;
            Object existing;
            if (newKey) {
                existing = null;
            } else {
                existing = map.values[index];
            }
            // The second match builds a MutableObjectList with 2 and adds the existing entry and the
            // new one; every later match is added to that MutableObjectList.
            if (existing != null) {
                if (existing instanceof MutableObjectList) {
                    MutableObjectList values = (MutableObjectList) existing;
                    values.add(newValue);
                    newValue = values;
                } else {
                    MutableObjectList values = new MutableObjectList(2);
                    values.add(existing);
                    values.add(newValue);
                    newValue = values;
                }
            }
            if (newKey) {
                int slot = ~index;
                map.keys[slot] = key;
                map.values[slot] = newValue;
            } else {
                map.values[index] = newValue;
            }
        }
        MutableScatterMultiMap result = new MutableScatterMultiMap();
        result.map = map;
        VarHandle.storeStoreFence();
        return result;
    }
}
