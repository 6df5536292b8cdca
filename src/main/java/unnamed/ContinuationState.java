/*
 * A Kotlin continuation (kotlin.coroutines.Continuation) under the name a suspend frame keeps it by.
 */
package unnamed;

public interface ContinuationState extends kotlin.coroutines.Continuation {
}
