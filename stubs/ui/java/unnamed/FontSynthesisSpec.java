/*
 * Stand-in for the UI toolkit (Compose-like): FontSynthesis, which of bold and italic the platform may fake; name only.
 */
package unnamed;

public final class FontSynthesisSpec {
}
