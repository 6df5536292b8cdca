/*
 * Stand-in for the UI toolkit (Compose-like): the cancellation a gesture block throws to end its
 * run early (it ends the run, it is not an error).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class AbortSignal extends CancellationException {
    public AbortSignal() {
        super("aborted");
    }
}
