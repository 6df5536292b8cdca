/*
 * Stand-in for Compose runtime: the State a derivedStateOf gives, read through getValue.
 */
package unnamed;

public interface DerivedValueState {
    Object getValue();
}
