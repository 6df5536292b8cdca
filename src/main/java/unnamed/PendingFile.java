/*
 * A MediaStore entry being written: its content URI, the stream that writes it and, when it was
 * opened through a file descriptor, that descriptor (closed after the stream).
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.OutputStream;

public final class PendingFile {
    public final Uri uri;
    public final OutputStream stream;
    public final ParcelFileDescriptor descriptor;

    public PendingFile(Uri uri, OutputStream stream, ParcelFileDescriptor descriptor) {
        this.uri = uri;
        this.stream = stream;
        this.descriptor = descriptor;
    }
}
