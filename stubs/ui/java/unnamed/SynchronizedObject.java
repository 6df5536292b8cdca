// Stand-in for the UI toolkit (Compose-like): a lock object.
package unnamed;

public final class SynchronizedObject {
}
