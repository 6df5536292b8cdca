/*
 * The composable singleton lambdas (kinds 1 to 4) the ComposeEncoderUtils companion keeps as stored
 * composables; nothing in the app shows what they draw, and they compose nothing.
 */
package unnamed;

import kotlin.Unit;

public final class SingletonBlocks implements ComposeFunction2 {
    public final byte kind;

    public SingletonBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
