/*
 * Stand-in for the UI toolkit (Compose-like): the restart block of
 * ContentContainerHelper.ContentContainer: its modifier and changed flags. This composer recomposes
 * from the root and stores no restart blocks.
 */
package unnamed;

public final class ContentContainerScope {
    public Modifier modifier;
    public byte changed;
}
