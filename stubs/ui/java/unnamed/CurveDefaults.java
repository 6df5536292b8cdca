// Stand-in for the toolkit's default easing curve (CoroutineErrors is also the easing type's name).
package unnamed;

public final class CurveDefaults {
    public static final CoroutineErrors DEFAULT = new CoroutineErrors() {
    };
}
