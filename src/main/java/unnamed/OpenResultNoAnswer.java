/*
 * An OpenSession attempt got no usable answer.
 */
package unnamed;

public final class OpenResultNoAnswer {
    public static final OpenResultNoAnswer INSTANCE = new OpenResultNoAnswer();

    private OpenResultNoAnswer() {
    }
}
