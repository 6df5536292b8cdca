/*
 * Kotlin's IntIterator (an Iterator<Int> whose next() boxes nextInt()).
 */
package unnamed;

public abstract class IntIteratorBase extends kotlin.collections.IntIterator {
}
