/*
 * A function of no arguments (kotlin Function0) under the name the Kotlin screens use; it is a
 * ClickHandler, so it can be handed to a button as its click.
 */
package unnamed;

public interface NoArgFunction extends ClickHandler {
}
