/*
 * Node element that carries a PrefetchState into a PrefetchNode. create() builds a fresh node
 * holding the state, and update() reuses an existing node by overwriting its state field. Equality
 * and hashing depend only on prefetchState, so two elements holding equal states compare equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

final class PrefetchStateElement extends NodeElementBase {
   public PrefetchState prefetchState;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrefetchStateElement)) {
         return false;
      } else {
         PrefetchStateElement that = (PrefetchStateElement)other;
         return Intrinsics.areEqual(this.prefetchState, that.prefetchState);
      }
   }

   @Override
   public final Node create() {
      PrefetchNode node = new PrefetchNode();
      node.prefetchState = this.prefetchState;
      // The fence orders the store of prefetchState before any later store that publishes the
      // node.
      VarHandle.storeStoreFence();
      return node;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if prefetchState was never assigned.
      return this.prefetchState.hashCode();
   }

   @Override
   public final void update(Node node) {
      ((PrefetchNode)node).prefetchState = this.prefetchState;
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
   }

   public PrefetchStateElement() {
   }
}
