/*
 * An OpenSession attempt got a response; code is its response code.
 */
package unnamed;

public final class OpenResultSuccess {
    public int code;
}
