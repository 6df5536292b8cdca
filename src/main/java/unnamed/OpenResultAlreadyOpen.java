/*
 * Decision after an OpenSession attempt: the session is open (OK or Session Already Open).
 */
package unnamed;

public final class OpenResultAlreadyOpen {
    public static final OpenResultAlreadyOpen INSTANCE = new OpenResultAlreadyOpen();

    private OpenResultAlreadyOpen() {
    }
}
