/*
 * Stand-in for the UI toolkit (Compose-like): the Material 3 Typography, the value of
 * TypographyTokens.key, with its thirty styles (none set here: nothing reads them yet).
 */
package unnamed;

public class TextStyles extends ContentColors {
    public TextStyleSpec bodyLarge, bodyMedium, bodySmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
            headlineSmall, labelLarge, labelMedium, labelSmall, titleLarge, titleMedium, titleSmall;
    public TextStyleSpec bodyLargeEmphasized, bodyMediumEmphasized, bodySmallEmphasized, displayLargeEmphasized,
            displayMediumEmphasized, displaySmallEmphasized, headlineLargeEmphasized, headlineMediumEmphasized,
            headlineSmallEmphasized, labelLargeEmphasized, labelMediumEmphasized, labelSmallEmphasized, titleLargeEmphasized,
            titleMediumEmphasized, titleSmallEmphasized;
}
