/*
 * Float equality as Kotlin's generated equals tests it (compare: NaN equals NaN, 0.0 differs from -0.0).
 */
package unnamed;

public final class Comparisons {
    private Comparisons() {
    }

    public static boolean floatEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
