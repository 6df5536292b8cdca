/*
 * A PTP failure: a refused operation, a broken or missing answer or a lost link. responseCode
 * holds the PTP response code when the camera sent one, 0 when it did not and -1 for a camera
 * that is not a Canon. It is checked and deliberately not an IOException, so transport code that
 * maps I/O errors to "connection lost" lets it through unchanged.
 */
package unnamed;

public class PtpException extends Exception {
    public int responseCode;

    public PtpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    public PtpException(String message) {
        this(message, 0);
    }
}
