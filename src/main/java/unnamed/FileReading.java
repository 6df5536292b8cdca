/*
 * File reading (kotlin.io).
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

/**
 * Loads a whole file into one byte array through kotlin.io's readBytes; read failures surface as
 * IOException.
 */
public abstract class FileReading {
    public static byte[] readAll(File file) throws IOException {
        return FilesKt.readBytes(file);
    }
}
