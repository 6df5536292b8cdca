/*
 * The R8 name of kotlin.jvm.internal.Intrinsics: k is areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class vq0 {
    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
