/*
 * The content of the connected panel's icon button (kind 0): a dot in the primary colour while a
 * shot is being sent (shootState true), else the camera icon.
 */
package unnamed;

import kotlin.Unit;

public final class ShootButtonAction implements ComposeFunction2 {
    private static final int KEY = 0x5B01;

    public final byte kind;
    public MutableValue shootState;

    public ShootButtonAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        GroupComposer composer = (GroupComposer) composerArg;
        composer.startGroup(KEY);
        if (Boolean.TRUE.equals(shootState.getValue())) {
            Widgets.dot(composer, Widgets.palette(composer).primary, 20f);
        } else {
            Widgets.icon(composer, ShootIcons.camera(), 0L, null);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
