/*
 * Where a preference store keeps its file: a path relative to the app's files directory.
 */
package unnamed;

public interface ConfigSource {
    String path();
}
