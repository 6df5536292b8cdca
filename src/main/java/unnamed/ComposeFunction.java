/*
 * A suspend function of one receiver (kotlin Function2 of the receiver and the continuation), as
 * effects and gesture blocks take it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction extends Function2<Object, Object, Object> {
}
