/*
 * Thrown for text that is not a settings backup, or one written by a newer version of the app.
 */
package unnamed;

public final class BackupFormatException extends Exception {
    public final boolean newerVersion;

    public BackupFormatException(boolean newerVersion) {
        super(newerVersion ? "Backup was written by a newer version" : "Not a settings backup");
        this.newerVersion = newerVersion;
    }
}
