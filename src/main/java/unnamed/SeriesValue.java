/*
 * A button's content: the text of the string resource value (a focus nudge button's label).
 */
package unnamed;

import kotlin.Unit;

public final class SeriesValue implements ComposeFunction2 {
    public int value;

    @Override
    public Object apply(Object composer, Object changed) {
        GroupComposer c = (GroupComposer) composer;
        Widgets.text(c, StringLookup.text(value, c), null, Widgets.typeScale(c).labelStyle, Widgets.palette(c).text, 1);
        return Unit.INSTANCE;
    }
}
