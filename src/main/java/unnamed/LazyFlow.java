/*
 * Static helpers shared across the app.
 */
package unnamed;

public abstract class LazyFlow {
    public static MainDispatcher mainDispatcher() {
        return new MainDispatcher();
    }

    /**
     * The lifecycle owner set on the view or the nearest parent that has one
     * (R.id.view_tree_lifecycle_owner), or null.
     */
    public static LifecycleOwner getLifecycleOwner(android.view.View view) {
        return (LifecycleOwner) ViewTreeViewModelOwners.findOwner(view, com.raldevex.shutterctrl.R.id.view_tree_lifecycle_owner);
    }

    /**
     * Keeps the activity's window awake while the keep-screen-on setting is on, and lets it sleep
     * again when the setting is off; recomposes with the setting.
     */
    public static void startEffect(int changed, GroupComposer composer) {
        android.content.Context context = (android.content.Context) composer.consume(PlatformLocals.context);
        SettingsState settings = (SettingsState) FlowOps.collectState(ServiceLocator.from(context).settings.getState(), composer).getValue();
        if (context instanceof android.app.Activity) {
            android.view.Window window = ((android.app.Activity) context).getWindow();
            if (settings.keepScreenOn) {
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /** Kotlin's iterator { } builder: the values that block (a suspend function of a SequenceScope) yields. */
    public static java.util.Iterator start(kotlin.jvm.functions.Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    // ---- restart targets (LayoutCallback) ----

    /**
     * A screen composable that only LayoutCallback's restart blocks name; no screen of the app is
     * composed under this name, so it emits nothing.
     */
    public static void preview(int changed, GroupComposer composer) {
    }

    /**
     * A screen composable that only LayoutCallback's restart blocks name; no screen of the app is
     * composed under this name, so it emits nothing.
     */
    public static void previewAlternate(int changed, GroupComposer composer) {
    }
}
