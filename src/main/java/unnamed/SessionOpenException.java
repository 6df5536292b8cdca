/*
 * One OpenSession attempt over USB got no usable answer; PtpChannel.openSession retries.
 */
package unnamed;

public final class SessionOpenException extends Exception {
    public SessionOpenException(String message) {
        super(message);
    }
}
