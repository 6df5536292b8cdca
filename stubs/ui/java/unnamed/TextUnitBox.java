/*
 * Stand-in for the UI toolkit (Compose-like): a text unit boxed (TextUnit: type bits 0xFF00000000,
 * value the float bits of the low 32), and its helpers: TYPES (Unspecified, Sp, Em), sameAs,
 * typeOf, valueOf.
 */
package unnamed;

public final class TextUnitBox {
    public static final TextUnitKind[] TYPES = {new TextUnitKind(0L), new TextUnitKind(4294967296L), new TextUnitKind(8589934592L)};

    public final long packed;

    public TextUnitBox(long packed) {
        this.packed = packed;
    }

    public static TextUnitBox box(long packed) {
        return new TextUnitBox(packed);
    }

    public static boolean sameAs(long first, long second) {
        return first == second;
    }

    public static long typeOf(long packed) {
        return packed & 1095216660480L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
