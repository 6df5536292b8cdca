/*
 * Emits a layout node that uses the fixed measure policy defaultStyle and the caller's modifier.
 * It also holds two lookup tables that map each of nine alignment keys to a DefaultSpec, one table
 * for each flag value. ContentContainer opens a restart group so it can later recompose on its
 * own. specFor reads the table for the requested flag, and applyDefault places a child using the
 * child's own alignment or a default one.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

public abstract class ContentContainerHelper {
    public static final HashMap enterSpecs = buildSpecMap(true);
    public static final HashMap exitSpecs  = buildSpecMap(false);
    public static final DefaultStyle defaultStyle = DefaultStyle.INSTANCE;

    public static final void ContentContainer(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-211209833);
        int function2;
        // When neither bit 2 nor bit 4 is given by the caller, the modifier is compared here: bit
        // 4 marks it changed, and bit 2 marks it unchanged. For example, changed 0 with a new
        // modifier gives 4.
        if ((changed & 6) == 0) {
            function2 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            function2 = changed;
        }
        // The check is false only when the low two bits are exactly 2, meaning the modifier is
        // unchanged and bit 0 is clear. Only then is the node left as it was.
        if (composer.shouldRecompose(function2 & 1, (function2 & 3) != 2)) {
            int groupName = Long.hashCode(composer.compositionId);
            Modifier materialized = ComposedModifier.materialize(composer, modifier);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNode.SetMeasurePolicy, composer, defaultStyle);
            Updater.set(ComposeNode.SetLocalMap, composer, localMap);
            Updater.setCompositeKeyHash(composer);
            Updater.set(ComposeNode.SetModifier, composer, materialized);
            Updater.set(ComposeNode.SetHash, composer, Integer.valueOf(groupName));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart. Otherwise the scope is given a block
        // holding the same modifier and flags, so it can re-run this function.
        ScopeUpdate endGroup = composer.endRestartGroup();
        if (endGroup == null)
            return;
        ContentContainerScope composable = new ContentContainerScope();
        composable.modifier = modifier;
        // Only the low 8 bits of changed fit in the byte field.
        composable.changed = (byte) changed;
        VarHandle.storeStoreFence();
        endGroup.block = composable;
    }

    /**
     * One DefaultSpec is created for each of the nine positions from TopStart to BottomEnd, all
     * built with the same flag, so the capacity of 9 matches exactly.
     */
    public static final HashMap buildSpecMap(boolean flag) {
        HashMap scopeUpdate      = new HashMap(9);
        SpecKey key= ComposeNode.TopStart;
        DefaultSpec defaultSpec = new DefaultSpec(key, flag);
        scopeUpdate.put(key, defaultSpec);
        SpecKey singleElem         = ComposeNode.TopCenter;
        defaultSpec = new DefaultSpec(singleElem, flag);
        scopeUpdate.put(singleElem, defaultSpec);
        SpecKey listIterator         = ComposeNode.TopEnd;
        defaultSpec = new DefaultSpec(listIterator, flag);
        scopeUpdate.put(listIterator, defaultSpec);
        SpecKey set          = ComposeNode.CenterStart;
        defaultSpec = new DefaultSpec(set, flag);
        scopeUpdate.put(set, defaultSpec);
        SpecKey composable             = ComposeNode.Center;
        defaultSpec = new DefaultSpec(composable, flag);
        scopeUpdate.put(composable, defaultSpec);
        SpecKey iterator         = ComposeNode.CenterEnd;
        defaultSpec = new DefaultSpec(iterator, flag);
        scopeUpdate.put(iterator, defaultSpec);
        SpecKey list         = ComposeNode.BottomStart;
        defaultSpec = new DefaultSpec(list, flag);
        scopeUpdate.put(list, defaultSpec);
        SpecKey list2         = ComposeNode.BottomCenter;
        defaultSpec = new DefaultSpec(list2, flag);
        scopeUpdate.put(list2, defaultSpec);
        SpecKey list3         = ComposeNode.BottomEnd;
        defaultSpec = new DefaultSpec(list3, flag);
        scopeUpdate.put(list3, defaultSpec);
        return scopeUpdate;
    }

    /**
     * A key missing from the table still yields a spec: a new DefaultSpec is built on each such
     * call and is not stored.
     */
    public static final Spec specFor(SpecKey key, boolean flag) {
        Spec spec;
        HashMap map;
        if (flag) {
            map = enterSpecs;
        } else {
            map = exitSpecs;
        }
        spec = (Spec) map.get(key);
        if (spec == null) {
            spec = new DefaultSpec(key, flag);
        }
        return spec;
    }

    public static final void applyDefault(TargetHolder callback, TargetState transition, PointerSet job, Density intRange, int width, int height, SpecKey spec) {
        Modifier2 modifier2;
        Object node   = job.parentData();
        if (node instanceof Modifier2) {
            modifier2 = (Modifier2)node;
        } else {
            modifier2 = null;
        }
        SpecKey alignment;
        // the child's own alignment wins over the default one
        if (modifier2 == null || (alignment = modifier2.alignment) == null) {
            alignment = spec;
        }
        // Each size is packed into one long, with width in the high 32 bits and height in the low
        // 32 bits. For example, width 100 and height 50 give (100 << 32) | 50. The mask stops a
        // negative height from filling the high bits.
        TargetHolder.place(callback, transition, alignment.align((long) transition.width << 32 | transition.height & 0xFFFFFFFFL, (long) width << 32 | height & 0xFFFFFFFFL, intRange));
    }
}
