/*
 * Content body that renders clickable content bound to a remembered ClickAction. When the packed
 * size is specified, it emits a layout node sized from that value, with an arrangement that
 * depends on enabled, and places the clickable content on ModifierRoot inside it. Otherwise it
 * hands the modifier straight to the clickable content. The composer calls must stay paired: each
 * startGroup needs its end(false), and the node opened by startNode is closed by end(true).
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ComposeContentLambda implements ComposeFunction2 {
    public long size;
    public UiModifier modifier;
    public InteractionState interactionSource;
    public boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long size = this.size;
        boolean enabled = this.enabled;
        UiModifier modifier = this.modifier;
        InteractionState interactionSource = this.interactionSource;

        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        // When the composer reports that nothing needs to run, the whole group is skipped and its
        // previous output stays in place.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SentinelValue empty = ComposerConstants.EMPTY;
            // Both packed halves NaN: the size is unspecified
            if (size != 9205357640488583168L) {
                composer.startGroup(3458246);
                // enabled selects the compact spacing preset, and its absence selects the regular
                // one. The same flag is also passed to the clickable content.
                ArrangementSpec arrangement = enabled ? SpacingPresets.compact : SpacingPresets.regular;
                UiModifier sized = SizeModifiers.sized(modifier, DpSizes.width(size), DpSizes.height(size), 0.0f, 0.0f, 12);
                RowMeasurePolicy box = RowPolicies.forArrangement(arrangement, PtpPacketFactory.startAlignment, composer, 0);
                int compositeHash = Long.hashCode(composer.compoundKey);
                LocalMap locals = composer.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer, sized);
                UiNodeFactory.instance.getClass();
                composer.startNode();
                // While inserting, a new node is created; on recomposition the existing node is
                // reused, and the properties below are applied to it.
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeOps.set(PtpPacketFactory.measurePolicyKey, composer, box);
                ComposeOps.set(PtpPacketFactory.localMapKey, composer, locals);
                Integer num = compositeHash;
                ComposeOps.set(PtpPacketFactory.compositeHashKey, composer, num);
                ComposeOps.markNodeReady(composer);
                ComposeOps.set(PtpPacketFactory.modifierKey, composer, materialized);
                boolean changed = composer.changed(interactionSource);
                Object remembered = composer.rememberedValue();
                // The ClickAction is rebuilt only when interactionSource has changed or nothing is
                // remembered yet, so the same handler instance lasts across recompositions that
                // keep the same source.
                if (changed || remembered == empty) {
                    ClickAction action = new ClickAction((byte) 0);
                    remembered = action;
                    action.source = interactionSource;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ServiceLocator.clickableContent(ModifierRoot.INSTANCE, (ClickHandler) remembered, enabled, composer, 6);
                composer.end(true);
                composer.end(false);
            } else {
                // The two branches use different group keys, so the composer keeps their
                // remembered slots apart when the size switches between specified and unspecified.
                composer.startGroup(4389176);
                boolean changed = composer.changed(interactionSource);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    ClickAction action = new ClickAction((byte) 1);
                    remembered = action;
                    action.source = interactionSource;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ServiceLocator.clickableContent(modifier, (ClickHandler) remembered, enabled, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
