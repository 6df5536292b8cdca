/*
 * The answer to the USB still-image class request Get Device Status (0x67): a PTP response code
 * and its parameters.
 */
package unnamed;

public final class DataResponse {
    public int code;
    public int[] params = new int[0];
}
