/*
 * The companion of KeyFileManager; it holds no state of its own.
 */
package unnamed;

public final class KeyFileManagerCompanion {
}
