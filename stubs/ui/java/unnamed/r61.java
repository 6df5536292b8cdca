// Stand-in for the UI toolkit (Compose-like): Modifier under its R8 name r61.
package unnamed;

public interface r61 extends Modifier {
}
