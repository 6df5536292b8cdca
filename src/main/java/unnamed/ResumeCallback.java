/*
 * A Kotlin continuation (kotlin.coroutines.Continuation) under the name a suspend frame takes it by.
 */
package unnamed;

public interface ResumeCallback extends kotlin.coroutines.Continuation {
}
