/*
 * Stand-in for the UI toolkit (Compose-like): SelectionLayout, the texts a selection spans and the
 * direction it was made in.
 */
package unnamed;

public interface SelectionInfo {
    boolean isReversed();

    CrossStatus crossStatus();
}
