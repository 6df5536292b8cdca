/*
 * Names the default sans-serif font family. Its only behaviour is a fixed label from toString.
 */
package unnamed;

/** A font family for the default sans-serif font. */
public final class SansSerifFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
