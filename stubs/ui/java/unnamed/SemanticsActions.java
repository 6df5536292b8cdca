/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsActions, the semantics action keys; SemanticActions holds them.
 */
package unnamed;

public final class SemanticsActions extends SemanticActions {
}
