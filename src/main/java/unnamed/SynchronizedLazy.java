/*
 * A value computed by its initializer on first use, once, under a lock: kotlin's lazy { } (a
 * SynchronizedLazyImpl), which it wraps.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class SynchronizedLazy implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public SynchronizedLazy(Function0<?> initializer) {
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
