/*
 * Stand-in for the UI toolkit (Compose-like): a modifier, an ordered chain of elements that decorate
 * a layout node from the outside in. Lengths are in dp. The static methods append one element to a
 * chain (Compose's Modifier.padding(...) and so on); the node interprets the elements when it
 * measures (padding, size, fill, aspect ratio, scroll), draws (background, drawBehind; scroll clips) and is
 * touched (clickable, scroll), and its parent reads weight and align. The element classes are in
 * ModifierElements (not nested here, so that classes implementing Modifier do not inherit their
 * names).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface Modifier {
    /** This modifier followed by other (other is further inside). */
    default Modifier then(Modifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new ModifierElements.Combined(this, other);
    }

    /** Adds the elements of this chain to out, outermost first. */
    default void collect(List<Modifier> out) {
        out.add(this);
    }

    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Size bounds in dp; NaN leaves a bound to the incoming constraints. */
    static Modifier sizeIn(Modifier modifier, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        return modifier.then(new ModifierElements.Size(minWidth, maxWidth, minHeight, maxHeight));
    }

    static Modifier size(Modifier modifier, float width, float height) {
        return sizeIn(modifier, width, width, height, height);
    }

    static Modifier width(Modifier modifier, float width) {
        return sizeIn(modifier, width, width, Float.NaN, Float.NaN);
    }

    static Modifier height(Modifier modifier, float height) {
        return sizeIn(modifier, Float.NaN, Float.NaN, height, height);
    }

    /** Width over height: as wide as the constraints allow and as high as the ratio gives. */
    static Modifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new ModifierElements.AspectRatio(ratio));
    }

    static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ModifierElements.Fill(fraction, Float.NaN));
    }

    static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new ModifierElements.Fill(Float.NaN, fraction));
    }

    static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new ModifierElements.Fill(fraction, fraction));
    }

    /** Share of the remaining space in a Row or Column; fill makes the child take all of its share. */
    static Modifier weight(Modifier modifier, float weight, boolean fill) {
        FloatValueElement element = new FloatValueElement();
        element.weight = weight;
        element.value = fill;
        return modifier.then(element);
    }

    /** Where the child sits in a Box. */
    static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new Modifier2(alignment));
    }

    static Modifier background(Modifier modifier, long color, RoundedCornerShape shape) {
        return modifier.then(new ModifierElements.Background(color, shape));
    }

    static Modifier clickable(Modifier modifier, boolean enabled, ClickHandler onClick) {
        return modifier.then(new ModifierElements.Clickable(onClick, enabled));
    }

    /** onDraw is called with a DrawScope of this element's size, behind what is inside. */
    static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier.then(new ModifierElements.DrawBehind(onDraw));
    }

    static Modifier verticalScroll(Modifier modifier, ScrollStateHolder state) {
        return modifier.then(scroll(state, true));
    }

    static Modifier horizontalScroll(Modifier modifier, ScrollStateHolder state) {
        return modifier.then(scroll(state, false));
    }

    /** The scroll node over the state, along one axis. */
    static Modifier scroll(ScrollStateHolder state, boolean vertical) {
        ScrollMeasurePolicy node = new ScrollMeasurePolicy();
        node.scrollState = state;
        node.vertical = vertical;
        return node;
    }

    /** Semantics (accessibility properties) are not kept: the modifier is returned as it is. */
    static Modifier semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return modifier;
    }
}
