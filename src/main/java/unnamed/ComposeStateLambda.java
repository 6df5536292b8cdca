/*
 * Composable body whose kind picks one of two roles. Kind 0 provides true for
 * CompositionLocals.booleanLocal and composes a kind 1 instance that carries the same
 * positionState and content. Kind 1 emits one layout node. The node's modifier chains a remembered
 * PositionCallback targeting positionState and stays transparent until a position can be
 * calculated. The content lambda is then composed inside that node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class ComposeStateLambda implements Lambda2 {
    public PositionState positionState;
    public MutableValueState content;
    public final byte kind;

    public ComposeStateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                PositionState positionState = this.positionState;
                MutableValueState content = this.content;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Both kinds run their body only when shouldExecute allows it for the change bits;
                // otherwise the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ProvidedLocal providedValue = CompositionLocals.booleanLocal.provides(Boolean.TRUE);
                    ComposeStateLambda inner = new ComposeStateLambda((byte) 1);
                    inner.positionState = positionState;
                    inner.content = content;
                    VarHandle.storeStoreFence();
                    // The inner lambda receives the same two state fields, and the constant key
                    // passed to composableLambda identifies its group.
                    NetUtil.provide(providedValue, DelayUtils.composableLambda(1022273628, inner, composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PositionState positionState = this.positionState;
                ValueState content = this.content;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedDispatch = composer.rememberedValue();
                    SlotMarker empty = RememberSlots.EMPTY;
                    // The dispatch function is created only when no remembered value exists yet,
                    // so later passes reuse the same instance.
                    if (rememberedDispatch == empty) {
                        rememberedDispatch = new DispatchFunction((byte) 9);
                        composer.updateRememberedValue(rememberedDispatch);
                    }
                    Lambda1 dispatch = (Lambda1) rememberedDispatch;
                    UiModifier layout = LayoutFactory.createLayout(Modifiers.EMPTY, false, dispatch);
                    boolean stateChanged = composer.changed(positionState);
                    Object rememberedCallback = composer.rememberedValue();
                    // The callback is rebuilt whenever composer.changed reports a different
                    // positionState, so it never keeps targeting an older state object.
                    if (stateChanged || rememberedCallback == empty) {
                        PositionCallback callback = new PositionCallback((byte) 0);
                        rememberedCallback = callback;
                        callback.target = positionState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    // Hidden until the position can be calculated
                    UiModifier modifier = BooleanUtils.alpha(CloseUtil.chain(layout, (Lambda1) rememberedCallback), positionState.getCanCalculatePosition() ? 1.0F : 0.0F);
                    // content is read on every pass, so a new lambda stored in it is composed on
                    // the next pass.
                    Lambda2 body = (Lambda2) content.getValue();
                    Object rememberedPolicy = composer.rememberedValue();
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = ComposeConstants.DEFAULT;
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    LayoutPolicy layoutPolicy = (LayoutPolicy) rememberedPolicy;
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionScope currentScope = composer.currentScope();
                    UiModifier wrappedNode = ComposeNodes.wrapNode(composer, modifier);
                    ComposeDebug.INSTANCE.getClass();
                    // The replaceable group opened here is closed by end(true) after the body, so
                    // these calls must stay balanced. A new node is created while inserting;
                    // otherwise the existing node is reused. The four TimeoutUtils.set calls then
                    // pass policy, scope, hash and modifier before the body composes.
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TimeoutUtils.set(PtpPacketFactory.SET_MODIFIER, composer, layoutPolicy);
                    TimeoutUtils.set(PtpPacketFactory.SET_SCOPE, composer, currentScope);
                    Integer hash = hashCode;
                    TimeoutUtils.set(PtpPacketFactory.SET_HASH, composer, hash);
                    TimeoutUtils.startUpdate(composer);
                    TimeoutUtils.set(PtpPacketFactory.SET_NODE, composer, wrappedNode);
                    body.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
