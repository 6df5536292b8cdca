/*
 * List helpers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class ListFactory {
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfArray(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** Opens a saved item's content URI in an app that shows its type, with read access granted. */
    public static void openUri(android.content.Context context, android.net.Uri uri, SelectedItem item) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(uri, item.mimeType)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A box around content (Box(modifier) { content }). */
    public static void compose(Modifier modifier, ComposeFunction2 content, GroupComposer composer, int changed) {
        LayoutNode.open(composer, DefaultStyle.INSTANCE, modifier);
        Widgets.content(content, composer);
        composer.endGroup(true);
    }

    // ---- pairs (LayoutCallback) ----

    /** kotlin's a to b. */
    public static kotlin.Pair pairOf(Object first, Object second) {
        return kotlin.TuplesKt.to(first, second);
    }

    // ---- arrays as lists (SharedState) ----

    public static List fromArray(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
