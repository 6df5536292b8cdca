/*
 * Stand-in for the UI toolkit (Compose-like): default-value factories of composition locals, one
 * class for several kinds; kind 23 is the typography that TypographyTokens.key gives when none is
 * provided.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Factories implements Function0<Object> {
    public final byte kind;

    public Factories(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TextStyles();
    }
}
