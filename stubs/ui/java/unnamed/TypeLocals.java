/*
 * Stand-in for the UI toolkit (Compose-like): LocalTypography, the type scale of the composition
 * (the default one unless provided).
 */
package unnamed;

public final class TypeLocals {
    public static final CompositionLocal typeScale = new CompositionLocal(() -> TypeScale.DEFAULT);

    private TypeLocals() {
    }
}
