/*
 * A value computed on first use.
 */
package unnamed;

public interface LazyValue extends kotlin.Lazy<Object> {
}
