/*
 * Publishes a singleton INSTANCE and a SharedStore that is built once in the static initializer,
 * with a store-store fence before SHARED is assigned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
    public static final SharedStore SHARED;

    static {
        SharedStore store = new SharedStore();
        ListFactory.fromArray(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        VarHandle.storeStoreFence();
        SHARED = store;
    }
}
