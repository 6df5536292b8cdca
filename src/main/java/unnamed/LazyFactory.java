/*
 * Kotlin's lazy(mode, initializer) under the name the routes call (see Layouts.lazy).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyFactory {
    public static LazyValue create(LazyMode mode, Function0<Object> initializer) {
        return Layouts.lazy(mode, initializer);
    }
}
