// Stand-in for the UI toolkit (Compose-like): the layout node factory the composer's createNode uses; callers only check it is there.
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory instance = new UiNodeFactory();

    private UiNodeFactory() {
    }
}
