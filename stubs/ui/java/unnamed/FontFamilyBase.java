/*
 * Stand-in for the UI toolkit (Compose-like): a font family of the platform's own fonts (GenericFontFamily), such as sans-serif.
 */
package unnamed;

public abstract class FontFamilyBase extends FontFamilySpec {
}
