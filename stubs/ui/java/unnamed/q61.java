/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of a modifier node (Node).
 */
package unnamed;

public class q61 extends Node {
}
