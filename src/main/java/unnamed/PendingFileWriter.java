/*
 * Writes MediaStore entries through the app's ContentResolver while they are in a pending state.
 * openForAppend reopens a content URI read-write, cuts it back to an offset and returns a
 * PendingFile whose stream writes from that offset. finishWrite closes the stream and descriptor,
 * runs a caller block on the URI, then clears is_pending. discard closes everything and deletes
 * the entry. The app field must be set before any call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.raldevex.shutterctrl.ShutterCtrlApp;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;

public final class PendingFileWriter {
    public static final PendingFileWriterCompanion Companion = new PendingFileWriterCompanion();

    public ShutterCtrlApp app;

    public final void discard(PendingFile file) {
        file.getClass();

        try {
            file.stream.close();
        } catch (Throwable v) {
            ErrorHandler.failure(v);
        }

        try {
            ParcelFileDescriptor descriptor = file.descriptor;
            if(descriptor != null) {
                descriptor.close();
            }
        } catch (Throwable v) {
            ErrorHandler.failure(v);
        }

        try {
            this.app.getContentResolver().delete(file.uri, null, null);
        } catch (Throwable v) {
            ErrorHandler.failure(v);
        }
    }

    public final void finishWrite(PendingFile file, UriCallback block) throws IOException {
        file.getClass();

        Uri uri = file.uri;

        // The stream and descriptor are closed first, so a close failure throws IOException before
        // the block runs and before is_pending is cleared.
        file.stream.close();

        ParcelFileDescriptor descriptor = file.descriptor;
        if(descriptor != null) {
            descriptor.close();
        }

        Object result;
        try {
            block.accept(uri);

            result = Unit.INSTANCE;
        } catch (Throwable v) {
            result = ErrorHandler.failure(v);
        }

        // A failure in the block is captured as a failure result and rethrown here, so is_pending
        // is cleared only after the block succeeds.
        CoroutineErrors.throwOnFailure(result);

        ContentResolver contentResolver = this.app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("is_pending", 0);

        // Setting the MediaStore column is_pending to 0 ends the pending state and makes the item
        // visible to other apps.
        contentResolver.update(uri, values, null, null);
    }

    public final PendingFile openForAppend(Uri file, long offset) throws IOException {
        file.getClass();

        ContentResolver contentResolver = this.app.getContentResolver();
        ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(file, "rw");
        // A null descriptor from openFileDescriptor is treated as a failure to write.
        if(descriptor == null) {
            throw new IOException("Can't write");
        }

        try {
            long fileSize = descriptor.getStatSize();
            // A negative stat size means the size is unknown, and the check is skipped. Otherwise
            // a file shorter than offset cannot be resumed: with 1000 bytes, an offset of 1200
            // throws and an offset of 800 goes on.
            if (0 <= fileSize && fileSize < offset) {
                throw new IOException("The unfinished file is shorter than expected");
            }

            FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor());

            // Truncating to offset drops the bytes past it, and positioning there makes the next
            // write start at offset. With 1000 bytes and an offset of 800, bytes 800 to 999 are
            // removed.
            stream.getChannel().truncate(offset);
            stream.getChannel().position(offset);

            return new PendingFile(file, stream, descriptor);
        } catch (Exception v) {
            // On any exception after opening, the descriptor is closed before the exception is
            // rethrown, so only a successful return hands it on.
            try {
                descriptor.close();
            } catch (Throwable v2) {
                ErrorHandler.failure(v2);
            }

            throw v;
        }
    }
}
