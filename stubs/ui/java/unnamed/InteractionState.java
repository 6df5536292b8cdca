// Stand-in for the UI toolkit (Compose-like): MutableInteractionSource as a type name; ActionSource is the one.
package unnamed;

public interface InteractionState {
}
