/*
 * Stand-in for the UI toolkit (Compose-like): the applier recorded operations change the node tree through (Applier); name only.
 */
package unnamed;

public final class NodeApplier {
}
