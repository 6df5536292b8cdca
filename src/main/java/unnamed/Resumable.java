/*
 * A Kotlin continuation (kotlin.coroutines.Continuation) under the name a suspend lambda takes it by.
 */
package unnamed;

public interface Resumable extends kotlin.coroutines.Continuation {
}
