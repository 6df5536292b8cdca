/*
 * Stand-in for the UI toolkit (Compose-like): padding modifiers (the $default mask bits leave an
 * edge at 0), rememberCoroutineScope, LaunchedEffect with one or two keys and DisposableEffect
 * with three keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeOps {
    private ComposeOps() {
    }

    private static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return (UiModifier) Modifier.padding(EmptyModifier.INSTANCE.then(modifier), start, top, end, bottom);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static UiModifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return paddingSymmetric(modifier, h, v);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: bits 0 to 3 leave those edges at 0. */
    public static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /**
     * A new coroutine scope for the calling composition; the caller remembers it, and the slot
     * holding it cancels it when it leaves.
     */
    public static UiScope rememberScope(GroupComposer composer) {
        return new UiScope(composer.coroutineScope());
    }

    public static void launchedEffect(ComposeFunction block, GroupComposer composer, Object key) {
        Effects.launchedEffect(composer, key, block);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, ComposeFunction block, GroupComposer composer) {
        Effects.launchedEffect(composer, key1, key2, block);
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, GroupComposer composer) {
        Effects.disposableEffect(composer, new Object[] {key1, key2, key3}, effect);
    }

    /** The colour with its alpha multiplied by alpha (Color.modulate); Unspecified stays as it is. */
    public static long withAlpha(float alpha, long color) {
        if (color == DrawScope.UNSPECIFIED_COLOR || Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        int argb = DrawScope.toArgb(color);
        return DrawScope.color((argb & 0x00FFFFFF) | Math.round((argb >>> 24) * alpha) << 24);
    }

    // ---- node setters (ComposeContentLambda) ----

    /** Sets a property of the current node (the key says which). */
    public static void set(EventType key, GroupComposer composer, Object value) {
        composer.emit(key, value);
    }

    /** Node values are applied as they are set, so nothing is pending. */
    public static void markNodeReady(GroupComposer composer) {
    }
}
