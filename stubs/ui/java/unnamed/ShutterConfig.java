// Stand-in for the UI toolkit (Compose-like): a hover node's configuration; with one, the node reaches past its bounds.
package unnamed;

public final class ShutterConfig {
}
