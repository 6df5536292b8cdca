/*
 * Static helpers; lazy builds a LazyValue over Kotlin's lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public abstract class Layouts {
    public static LazyValue lazy(LazyMode mode, Function0<Object> initializer) {
        Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    // ---- the layout node of a modifier node (ShutterStateHandler) ----

    /** The layout node the node is attached to; modifier nodes here belong to none, so this fails as it does for a detached node. */
    public static NodeLayoutInfo requireLayoutNode(Node node) {
        throw new IllegalStateException("The node is not attached to a layout node");
    }
}
