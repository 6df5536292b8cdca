/*
 * The app's picture composable: the picture's place, a box of the modifier (no screen shows a
 * picture, so nothing is painted in it).
 */
package unnamed;

public final class Wrappers {
    private Wrappers() {
    }

    public static void draw(PictureSource picture, Token onError, PictureStyle colorFilter, Modifier modifier, boolean flag, Token onLoading,
            Composer composer, int changed) {
        ListFactory.compose(modifier, null, composer, changed);
    }
}
