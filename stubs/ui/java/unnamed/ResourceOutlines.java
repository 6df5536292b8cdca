/*
 * Stand-in for the UI toolkit (Compose-like): a string resource read inside its own replaceable
 * group (startReplaceGroup(key), stringResource(id), endReplaceGroup).
 */
package unnamed;

public final class ResourceOutlines {
    private ResourceOutlines() {
    }

    public static String groupedString(GroupComposer group, int key, int resId, GroupComposer composer, boolean isNode) {
        group.startGroup(key);
        String text = StringLookup.text(resId, composer);
        group.endGroup(isNode);
        return text;
    }
}
