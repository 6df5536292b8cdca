/*
 * File writing (kotlin.io).
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

public abstract class BinaryFiles {
    /**
     * Replaces the file's content with bytes, creating the file if needed.
     */
    public static void write(File file, byte[] bytes) throws IOException {
        FilesKt.writeBytes(file, bytes);
    }
}
