/*
 * Pairs a replaceable config source with fixed defaults taken from DefaultConfigs.standard at
 * construction.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigDefaults defaults;
    public ConfigSource config;

    public ConfigHolder(ConfigSource config) {
        ConfigDefaults defaultValue = DefaultConfigs.standard;
        this.defaults = defaultValue;
        this.config = config;
    }
}
