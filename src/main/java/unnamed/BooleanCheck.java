/*
 * A condition asked for a yes or no.
 */
package unnamed;

public interface BooleanCheck {
    boolean check();
}
