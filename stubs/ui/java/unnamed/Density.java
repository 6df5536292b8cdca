/*
 * Stand-in for the UI toolkit (Compose-like): Density under the name the package uses.
 */
package unnamed;

public interface Density extends androidx.compose.ui.unit.Density {

    /** The same as getDensity. */
    default float factor() {
        return getDensity();
    }
}
