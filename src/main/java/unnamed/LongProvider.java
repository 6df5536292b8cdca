/*
 * A supplier of a long value: java.util.function.LongSupplier.
 */
package unnamed;

public interface LongProvider extends java.util.function.LongSupplier {
}
