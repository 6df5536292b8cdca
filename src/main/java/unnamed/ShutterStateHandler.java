/*
 * Tracks a pending flag driven by input batches and publishes a destination into the
 * DestinationHolder that currentValueOf finds for this node. On the main pass, event type 4 marks
 * the handler pending and tries to navigate, and type 5 clears the flag; reset and destroy also
 * clear it. Navigation prefers the destination of another handler found through an ancestor visit
 * and falls back to this handler's own. Clearing hands control to that other handler, or writes
 * null when there is none.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class ShutterStateHandler extends Node implements Interceptor, Observer, Resettable {
    public ShutterConfig config;
    public Destination destination;
    public boolean pending;

    public ShutterStateHandler(Destination destination, ShutterConfig config) {
        this.config = config;
        this.destination = destination;
    }

    @Override
    public final void onEvent(ChangeList eventBatch, PointerEventPass passKind, long timeMillis) {
        // Only the first change whose type passes shouldHandle counts. The method returns right
        // after it, so later changes in the batch are ignored.
        if (passKind == PointerEventPass.Main) {
            List changes = eventBatch.changes;
            int count = changes.size();
            for (int i = 0; i < count; i++) {
                PointerInputChange change = (PointerInputChange) changes.get(i);
                int inputType = change.type;
                if (shouldHandle(inputType)) {
                    byte eventType = eventBatch.type;
                    if (eventType == 4) {
                        this.pending = true;
                        tryNavigate();
                        return;
                    } else if (eventType == 5) {
                        clearPending();
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onReset() {
        clearPending();
    }

    public final void navigateToDestination() {
        ResultHolder result = new ResultHolder();
        ResolveAction visitor = new ResolveAction((byte) 2);
        visitor.result = result;
        VarHandle.storeStoreFence();
        RegexMatcher.visitAncestors(this, visitor);
        ShutterStateHandler other = (ShutterStateHandler) result.value;
        Destination dest = null;
        if (other != null) {
            dest = other.destination;
        }
        if (dest == null) {
            dest = this.destination;
        }
        setDestination(dest);
    }

    public void setDestination(Destination destination) {
        DestinationSlot provider = (DestinationSlot) CompletableFactory.currentValueOf(this, Keys.destinationKey);
        if (provider != null) {
            DestinationHolder destinationHolder = (DestinationHolder) provider;
            destinationHolder.destination = destination;
        }
    }

    /**
     * Descendants can veto: the flag starts true, and if the StateAction visit leaves it false, no
     * navigation happens.
     */
    public final void tryNavigate() {
        Flag allowed = new Flag();
        allowed.value = true;
        StateAction visitor = new StateAction((byte) 1);
        visitor.target = allowed;
        VarHandle.storeStoreFence();
        RegexMatcher.visitDescendants(this, visitor);
        if (allowed.value) {
            navigateToDestination();
        }
    }

    /**
     * Types 3 and 4 are ignored; subclasses may override this filter.
     */
    public boolean shouldHandle(int inputType) {
        return inputType != 3 && inputType != 4;
    }

    /**
     * This acts only once per pending period and only while attached. An ancestor handler takes
     * over if found; otherwise the destination is set to null.
     */
    public final void clearPending() {
        if (this.pending) {
            this.pending = false;
            if (this.isAttached) {
                ResultHolder result = new ResultHolder();
                ClearAction visitor = new ClearAction((byte) 2);
                visitor.result = result;
                VarHandle.storeStoreFence();
                RegexMatcher.visitAncestors(this, visitor);
                ShutterStateHandler other = (ShutterStateHandler) result.value;
                if (other != null) {
                    other.navigateToDestination();
                    return;
                }
                setDestination(null);
            }
        }
    }

    @Override
    public final void onDestroy() {
        clearPending();
    }

    /**
     * Packs 10, 40, 10, 40 converted to pixels with the layout node's density. Without a config
     * the result is ZERO.
     */
    @Override
    public final long getPadding() {
        if (this.config != null) {
            Density density = Layouts.requireLayoutNode(this).density;
            return IconCache.pack(density.toPx(10f), density.toPx(40f), density.toPx(10f), density.toPx(40f));
        } else {
            return Defaults.ZERO;
        }
    }
}
