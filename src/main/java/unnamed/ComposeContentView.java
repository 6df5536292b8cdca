/*
 * Hosts one replaceable composable in a view. setContent stores the composable in the content
 * state holder and creates the composition at once if the view is attached or already has a
 * compose view context. composeContent runs whatever composable is current, inside a restart
 * group. shouldCreateComposition becomes true on the first setContent, and
 * getShouldCreateCompositionOnAttachedToWindow reports it.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class ComposeContentView extends BaseComposeView {
    public boolean shouldCreateComposition;

    public SnapshotMutableState content;

    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void composeContent(int changed, UiComposer composer) {
        composer.startRestartGroup(420213850);
        int changed2 = ((composer.changed(this) ? 4 : 2) | changed) & 3;
        // When the composer says the body need not run, it skips to the group end, and the current
        // composable is not read.
        if (!composer.shouldExecute((changed2 & 1), (changed2 != 2))) {
            composer.skipToGroupEnd();
        } else {
            ComposeFunction2 value = (ComposeFunction2) this.content.getValue();
            // A null composable still opens a replace group, so both branches leave exactly one
            // group for endGroup to close.
            if (value == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                value.invoke(composer, 0);
            }

            composer.endGroup(false);
        }

        RestartScope scope = composer.endRestartGroup();
        // When a restart scope is returned, a ContentCallback bound to this view is stored as its
        // block.
        if (scope != null) {
            ContentCallback own2 = new ContentCallback((byte) 11);
            own2.target = this;
            VarHandle.storeStoreFence();

            scope.block = own2;
        }
    }

    public final void setContent(ComposeFunction2 composable) {
        this.shouldCreateComposition = true;
        this.content.setValue(composable);
        // When the view is neither attached nor bound to a context, no composition is created
        // here. The flag set above is what getShouldCreateCompositionOnAttachedToWindow then
        // reports.
        if (this.isAttachedToWindow() || this.getComposeViewContext$ui() != null) {
            this.createComposition();
        }
    }

    public ComposeContentView(Context context) {
        super(context);
    }
}
