/*
 * A mutable reference shared between a suspend function's steps.
 */
package unnamed;

public final class ResultHolder {
    public Object value;
}
