/*
 * Stand-in for the UI toolkit (Compose-like): the pointer-input modifier node whose handler a
 * PointerHandlerLambda is (R8 name ze2).
 */
package unnamed;

public class ze2 extends Node {
}
