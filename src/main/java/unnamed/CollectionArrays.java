/*
 * Static helpers shared across the app.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class CollectionArrays {
    /**
     * A shared flow with no replay and extraBuffer slots; mask has the bits of the arguments left
     * at their defaults.
     */
    public static MutableSharedFlow sharedFlow(int extraBuffer, int mask, Object onOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBuffer, BufferOverflow.SUSPEND);
    }

    /**
     * Starts block in scope at once; a null context adds nothing to the scope's.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * PackageManager.PERMISSION_GRANTED (0) when this process holds permission, otherwise
     * PERMISSION_DENIED (-1).
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Object[] toArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** Whether a pointer change is up. */
    public static boolean isReleased(PointerInputChange change) {
        return !change.pressed;
    }

    /** Whether a pointer change lies outside size (packed IntSize) widened by padding (packed Size). */
    public static boolean isOutOfBounds(PointerInputChange change, long size, long padding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }
}
