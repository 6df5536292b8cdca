/*
 * Stand-in for the UI toolkit (Compose-like): an interaction source (MutableInteractionSource); name only.
 */
package unnamed;

public final class ActionSource implements InteractionState {
}
