/*
 * A function of one argument (kotlin's Function1), implemented through invoke; suspend lambdas of
 * one receiver implement its two-argument invoke (Function2) instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Function extends Function1<Object, Object>, Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException();
    }
}
