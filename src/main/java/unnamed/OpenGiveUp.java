/*
 * Decision after an OpenSession attempt: stop trying.
 */
package unnamed;

public final class OpenGiveUp {
    public static final OpenGiveUp INSTANCE = new OpenGiveUp();

    private OpenGiveUp() {
    }
}
