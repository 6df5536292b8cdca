/*
 * A fixed store config: the file path it was made with.
 */
package unnamed;

public final class ConfigDefaults implements ConfigSource {
    private final String path;

    public ConfigDefaults(String path) {
        this.path = path;
    }

    @Override
    public String path() {
        return path;
    }
}
