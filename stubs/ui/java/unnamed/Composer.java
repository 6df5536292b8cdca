/*
 * Stand-in for the UI toolkit (Compose-like): the composer under the name Composer (see GroupComposer).
 */
package unnamed;

public class Composer extends GroupComposer {
    Composer(BaseComposeView host) {
        super(host);
    }
}
