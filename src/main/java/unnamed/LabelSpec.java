/*
 * A labelled value of a settings screen: the label's string resource and the function that turns
 * the value's source into the text shown under it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LabelSpec {
    public final int titleRes;
    public final Function1<Object, Object> formatter;

    public LabelSpec(int titleRes, Function1<Object, Object> formatter) {
        this.titleRes = titleRes;
        this.formatter = formatter;
    }
}
