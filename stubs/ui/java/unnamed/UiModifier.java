/*
 * Stand-in for the UI toolkit (Compose-like): Modifier under the name the Kotlin screens and the
 * element classes use. Every modifier the toolkit builds is one, so a chain started from a
 * UiModifier stays one.
 */
package unnamed;

public interface UiModifier extends Modifier {
    @Override
    default UiModifier then(Modifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new ModifierElements.Combined(this, other);
    }
}
