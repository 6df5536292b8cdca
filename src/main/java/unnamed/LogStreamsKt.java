/*
 * Throw helpers of Kotlin's collections: a concurrent modification, a missing next element.
 */
package unnamed;

public abstract class LogStreamsKt {
    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
