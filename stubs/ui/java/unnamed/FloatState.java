/*
 * Stand-in for Compose runtime: State<Float>, a float value read through getValue.
 */
package unnamed;

public interface FloatState {
    Object getValue();
}
