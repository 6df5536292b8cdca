/*
 * A function of one argument (kotlin Function1) under the name the Kotlin screens use; call is one
 * more name for invoke.
 */
package unnamed;

public interface OneArgFunction extends ComposeFunction1 {
    default Object call(Object value) {
        return invoke(value);
    }
}
