/*
 * Stand-in for the UI toolkit (Compose-like): SnapshotMutationPolicy, how a state decides that a new
 * value is the same as the old one.
 */
package unnamed;

public interface UpdatePolicy {
}
