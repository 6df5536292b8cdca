/*
 * A suspend function of one argument as the JVM sees it: a Kotlin Function2 of the argument and the
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ResultFunction extends Function2<Object, Object, Object> {
}
