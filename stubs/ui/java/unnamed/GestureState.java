// Stand-in for the UI toolkit (Compose-like): a graphics layer's draw state: its content, its scale, and the invalidator a handled gesture calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GestureState {
    public boolean handled;
    public Function0<?> invalidator;
    public ScrollOwner content;
    public float scaleX = 1f;
    public float scaleY = 1f;
}
