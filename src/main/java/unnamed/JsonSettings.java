/*
 * The options of a JSON format: the four leading flags, the pretty-print indent, the class
 * discriminator and the remaining options, which are carried over unchanged.
 */
package unnamed;

public final class JsonSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean prettyPrint;
    public final boolean isLenient;
    public final String prettyPrintIndent;
    public final String textSetting;
    public final boolean flagSetting;
    public final ConfigMode modeSetting;
    public final boolean otherFlagSetting;
    public final short packedFlags;

    public JsonSettings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean prettyPrint, boolean isLenient,
            String prettyPrintIndent, String textSetting, boolean flagSetting, ConfigMode modeSetting,
            boolean otherFlagSetting, short packedFlags) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.prettyPrint = prettyPrint;
        this.isLenient = isLenient;
        this.prettyPrintIndent = prettyPrintIndent;
        this.textSetting = textSetting;
        this.flagSetting = flagSetting;
        this.modeSetting = modeSetting;
        this.otherFlagSetting = otherFlagSetting;
        this.packedFlags = packedFlags;
    }
}
