/*
 * Stand-in for the UI toolkit (Compose-like): the semantics property references.
 */
package unnamed;

public final class Tables {
    public static final PropertyRef[] items = new PropertyRef[8];
}
