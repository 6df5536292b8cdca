/*
 * The standard store config: the settings file.
 */
package unnamed;

public abstract class DefaultConfigs {
    public static final ConfigDefaults standard = new ConfigDefaults("datastore/settings.preferences");
}
