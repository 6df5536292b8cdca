/*
 * Which files are downloaded from the camera as they are shot.
 */
package unnamed;

public enum AutoDownloadMode {
    OFF, JPEG, RAW, ALL;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());
}
