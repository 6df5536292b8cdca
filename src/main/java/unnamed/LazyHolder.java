/*
 * SynchronizedLazy under the name the activity's lazily built parts are kept in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyHolder extends SynchronizedLazy {
    public LazyHolder(Function0<?> initializer) {
        super(initializer);
    }
}
