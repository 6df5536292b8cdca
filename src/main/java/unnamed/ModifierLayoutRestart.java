/*
 * Restart block of ModifierLayout: composes it again with the same modifier and content and the
 * caller's changed flags with the force bit set.
 */
package unnamed;

import kotlin.Unit;

public final class ModifierLayoutRestart implements ComposeFunction2 {
    public final byte kind;
    public UiModifier modifier;
    public OneArgFunction content;
    public byte changedFlags;

    public ModifierLayoutRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeEncoderUtils.ModifierLayout(modifier, content, (UiComposer) composer, changedFlags | 1);
        return Unit.INSTANCE;
    }
}
