/*
 * Card contents of the camera screen. Kind 2 shows a USB failure's detail text (source is the
 * context, argument the text). Kind 1 is the connected screen's link section (source is the
 * container, argument the URI launcher); nothing in the app names its links, so it shows none.
 */
package unnamed;

import kotlin.Unit;

public final class CardContent implements TriFunction {
    public final byte kind;
    public Object source;
    public Object argument;

    public CardContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        GroupComposer c = (GroupComposer) composer;
        if (kind == 2) {
            Widgets.text(c, (String) argument, null, Widgets.typeScale(c).smallStyle, 0L, 0);
        }
        return Unit.INSTANCE;
    }
}
