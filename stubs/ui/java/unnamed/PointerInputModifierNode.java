/*
 * Stand-in for the UI toolkit (Compose-like): the pointer-input modifier node whose handler a
 * PointerHandlerLambda is.
 */
package unnamed;

public class PointerInputModifierNode extends Node {
}
