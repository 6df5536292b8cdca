// Stand-in for the UI toolkit (Compose-like): a lock object under its R8 name c92.
package unnamed;

public final class c92 {
}
