/*
 * A function of one argument (kotlin's Function1), implemented through invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Function extends Function1<Object, Object> {
}
