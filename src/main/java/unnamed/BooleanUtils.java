/*
 * Static helpers: a list view of an array, and Modifier.alpha.
 */
package unnamed;

public abstract class BooleanUtils {
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** The stand-in draws every node opaque, so the alpha is not kept: the modifier as it is. */
    public static UiModifier alpha(UiModifier modifier, float alpha) {
        return modifier;
    }
}
