/*
 * Composable body whose kind picks one of two roles. A nonzero kind copies leading and content
 * into a kind-0 instance, wraps it as a composable lambda and renders it inside ThemeWrapper.wrap.
 * Kind 0 renders the optional leading content and then the required content, passing 0 to both.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public class ComposableLambda implements ComposeFunction2 {
    public final byte kind;
    public ComposableContent leading;
    public ComposableContent content;

    public ComposableLambda(byte kind) {
        this.kind = kind;
    }

    /** Composable content: the block runs inside a restart group of the key (tracked: it recomposes with its readers). */
    public int key;
    public Function2 block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this((byte) 0);
        this.key = key;
        this.block = (Function2) block;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        if (block != null) {
            ((GroupComposer) composerArg).startRestartGroup(key);
            Object result = block.invoke(composerArg, changedArg);
            ((GroupComposer) composerArg).endRestartGroup();
            return result;
        }
        Object unit = Unit.INSTANCE;
        byte kind = this.kind;
        if (kind != 0) {
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The composer decides from bit 0 of changed and from whether the low two bits differ
            // from 2; when it declines, the whole group is skipped.
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                ComposableContent first = leading;
                ComposableContent second = content;
                ComposableLambda composableLambda = new ComposableLambda((byte) 0);
                composableLambda.leading = first;
                composableLambda.content = second;
                VarHandle.storeStoreFence();
                ThemeWrapper.wrap(CoroutineScopes.composableLambda(-459506658, composableLambda, composer), composer, 438);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        UiComposer composer2 = (UiComposer) composerArg;
        int changed2 = ((Number) changedArg).intValue();
        Integer zero = 0;
        if (composer2.shouldRun(changed2 & 1, (changed2 & 3) != 2)) {
            ComposableContent optional = leading;
            if (optional == null) {
                // Present and absent leading content open groups with different keys, so the
                // composer never matches one shape against the other.
                composer2.startGroup(-1102039173);
            } else {
                composer2.startGroup(795734342);
                optional.apply(composer2, zero);
            }
            composer2.endGroup(false);
            content.apply(composer2, zero);
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
