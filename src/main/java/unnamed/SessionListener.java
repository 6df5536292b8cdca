/*
 * Told once when a PTP connection closes: cause is null for a close the app asked for, otherwise
 * the failure that ended the link.
 */
package unnamed;

public interface SessionListener {
    void onClose(Throwable cause);
}
