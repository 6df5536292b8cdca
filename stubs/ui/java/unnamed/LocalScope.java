/*
 * Stand-in for the UI toolkit (Compose-like): CompositionLocalConsumerModifierNode, something that
 * reads composition locals at its place in the composition (its local map).
 */
package unnamed;

public interface LocalScope {
    CompositionScope currentScope();
}
