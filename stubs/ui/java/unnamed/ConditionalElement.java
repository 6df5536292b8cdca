/*
 * Stand-in for the UI toolkit (Compose-like): a modifier element present only while its condition
 * holds, carrying its owner.
 */
package unnamed;

public final class ConditionalElement implements UiModifier {
    public ElementOwner owner;
}
