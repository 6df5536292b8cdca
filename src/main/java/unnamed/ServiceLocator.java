/*
 * Static helpers shared across the app.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.ShutterCtrlApp;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceLocator {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws for a lateinit property read before it was set.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * The app container that the application built in onCreate (its getContainer()).
     */
    public static CameraSession from(Context context) {
        return ((ShutterCtrlApp) context.getApplicationContext()).getContainer();
    }
}
