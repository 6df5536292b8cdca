/*
 * Kotlin's parameter null checks for a serializer's decoder and encoder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SerializationChecks {
    public static void verifyDecoder(Object decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
    }

    public static void verifyEncoder(Object encoder) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
    }
}
