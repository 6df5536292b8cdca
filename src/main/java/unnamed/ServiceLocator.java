/*
 * Static helpers shared across the app.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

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
        Context app = context.getApplicationContext();
        try {
            return (CameraSession) app.getClass().getMethod("getContainer").invoke(app);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The application does not hold the app container", e);
        }
    }
}
