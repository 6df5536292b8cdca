/*
 * Function-marker interface for callbacks that take three untyped arguments and return an untyped
 * result.
 */
package unnamed;

public interface TriFunction extends FunctionMarker {
   Object apply(Object first, Object second, Object third);
}
