/*
 * Composable chip body that binds the chip's selection to a remembered command and then draws the
 * chip surface with content built from the selection and the icon.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ChipSurfaceLambda implements ComposeFunction2 {
    public ThemeColors colors;
    public SelectionState selection;
    public ChipClickAction clickAction;
    public ChipShape shape;
    public ChipIcon icon;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ThemeColors themeColors = this.colors;
        SelectionState selectionState = this.selection;
        // The body is skipped only when the flags report no change and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The command is rebuilt when the selection or colours change. It captures the click
            // action, selection and colours.
            boolean inputsChanged = composer.changed(selectionState) | composer.changed(themeColors);
            ChipClickAction chipClickAction = this.clickAction;
            Object value = composer.rememberedValue();
            if (inputsChanged || value == ComposerDefaults.EMPTY) {
                Command command = new Command((byte) 12);
                value = command;
                command.first = chipClickAction;
                command.second = selectionState;
                command.third = themeColors;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(value);
            }
            LayoutHelpers.bindSelection(selectionState, (ComposeFunction1) value, composer);
            ChipShape shape = this.shape;
            ChipIcon icon = this.icon;
            // The content lambda is created on every run and passed through
            // rememberComposableLambda under a fixed key.
            SurfaceContentLambda surfaceContentLambda = new SurfaceContentLambda((byte) 2);
            surfaceContentLambda.second = icon;
            surfaceContentLambda.first = selectionState;
            VarHandle.storeStoreFence();
            ChipSurface.draw(selectionState, shape,
                    RuntimeHelpers.rememberComposableLambda(-497631156, surfaceContentLambda, composer), composer, 384);
        }
        return Unit.INSTANCE;
    }
}
