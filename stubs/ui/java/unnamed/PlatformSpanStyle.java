/*
 * Stand-in for the UI toolkit (Compose-like): PlatformSpanStyle, a span style's platform part; name only.
 */
package unnamed;

public final class PlatformSpanStyle {
}
