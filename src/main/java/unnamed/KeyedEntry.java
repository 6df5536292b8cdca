/*
 * A plain holder whose getValue and getKey return the value and key fields, while config is stored
 * but not read here.
 */
package unnamed;

public final class KeyedEntry implements KeyedItem {
    public ValueBlock value;
    public KeyBlock key;
    public ComposableBlock config;

    @Override
    public final ComposeFunction1 getValue() {
        return value;
    }

    @Override
    public final ComposeFunction1 getKey() {
        return key;
    }
}
