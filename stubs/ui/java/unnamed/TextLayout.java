/*
 * Stand-in for the UI toolkit (Compose-like): laid-out text.
 */
package unnamed;

public final class TextLayout {
    public String text;
}
