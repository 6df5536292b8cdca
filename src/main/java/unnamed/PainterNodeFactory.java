/*
 * Describes a `ScrollSemanticsPolicy` node through four fields. `createNode` builds a fresh node
 * from them, and `updateNode` copies them into an existing node, invalidating it only for changes
 * that matter. `equals` and `hashCode` cover the same four fields, so two factories with equal
 * settings compare equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

final class PainterNodeFactory extends NodeElementBase {

    public Style source;
    public Font config;
    public Target target;
    public boolean enabled;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PainterNodeFactory)) return false;
        // `source` and `target` are compared by identity, while `config` goes through
        // `Intrinsics.areEqual`.
        if (this.source != ((PainterNodeFactory) other).source
                || !Intrinsics.areEqual(this.config, ((PainterNodeFactory) other).config)
                || this.target != ((PainterNodeFactory) other).target
                || this.enabled != ((PainterNodeFactory) other).enabled) return false;
        return true;
    }

    @Override
    public final Node createNode() {
             ScrollSemanticsPolicy walker = new ScrollSemanticsPolicy();
             walker.owner = this.source;
             walker.measureScope = this.config;
             walker.orientation = this.target;
             walker.collapsible = this.enabled;
             // The delegate points back at the node. The fences order these writes before the
             // delegate is attached and before `initSemantics` runs.
             final Delegate delegate = new Delegate((byte) 0);
             delegate.node = walker;
             VarHandle.storeStoreFence();
             walker.leadingAction = delegate;
             walker.initSemantics();
             VarHandle.storeStoreFence();
             return walker;
    }

    @Override
    public final void updateNode(final Node node) {
             ScrollSemanticsPolicy node1 = (ScrollSemanticsPolicy)node;
             node1.owner = this.source;
             node1.measureScope = this.config;
             // A new orientation only invalidates the node. A change to `collapsible` also reruns
             // `initSemantics` first. `owner` and `measureScope` are copied with no invalidation
             // at all.
             if (node1.orientation != this.target) {
                 node1.orientation = this.target;
                 Invalidator.invalidate(node1);
             }
             if (node1.collapsible == this.enabled) return;
             node1.collapsible = this.enabled;
             node1.initSemantics();
             Invalidator.invalidate(node1);
    }

    @Override
    public final int hashCode() {
        // Calls `hashCode` directly on `source`, `config` and `target`, so all three must be
        // non-null here.
        final int sourceHash = this.source.hashCode();
        final int result = sourceHash * 31 + this.config.hashCode();
        final int targetHash = this.target.hashCode();
        return ((result * 31 + targetHash) * 31 + Boolean.hashCode(this.enabled)) * 31 + 1237;
    }

    public PainterNodeFactory() {}

}
