/*
 * Stand-in for the UI toolkit (Compose-like): a colour role of the Material colour scheme (ColorSchemeKeyTokens), the two the surface constants name.
 */
package unnamed;

public enum ColorRole {
    OnSurfaceVariant, OutlineVariant
}
