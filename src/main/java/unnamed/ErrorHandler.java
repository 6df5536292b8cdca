/*
 * Result and serializer helpers.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public class ErrorHandler {
    /**
     * The failed Result value for a throwable.
     */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static KSerializer serializerOf(KClass type) {
        return SerializersKt.serializerOrNull(type);
    }

    /**
     * The emoji-processing session for text editing; this build has none, so edits step by code
     * point.
     */
    public static SessionController currentSession() {
        return null;
    }

    /**
     * The failed Result value for a throwable that is caught and otherwise dropped.
     */
    public static Object report(Throwable error) {
        return failure(error);
    }
}
