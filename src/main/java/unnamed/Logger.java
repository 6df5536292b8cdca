/*
 * Kotlin's "Array is empty." failure (NoSuchElementException) under the name PathRenderer calls.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class Logger {
    public static void log(String message) {
        throw new NoSuchElementException(message);
    }
}
