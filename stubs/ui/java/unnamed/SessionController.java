/*
 * Stand-in for the UI toolkit (Compose-like): an emoji-processing session: where the character before an index starts.
 */
package unnamed;

public interface SessionController {
    int indexOf(CharSequence text, int index);
}
