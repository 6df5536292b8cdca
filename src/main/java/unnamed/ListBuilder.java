/*
 * insertItem wraps the given weight and the default curve in a new KeyframeEntry, stores it in
 * list at index and returns that entry.
 */
package unnamed;

public final class ListBuilder {
    public short flags;
    public IntObjectMap list;

    public final KeyframeEntry insertItem(Float weight, int index) {
        CoroutineErrors errors = CurveDefaults.DEFAULT;

        KeyframeEntry item = new KeyframeEntry();
        item.value = weight;
        item.curve = errors;

        list.set(index, item);
        return item;
    }
}
