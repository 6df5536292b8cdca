/*
 * Stand-in for the phone: the shared media library (MediaStore), a content provider under the
 * `media` authority. An insert into a collection (content://media/VOLUME/images/media, video/media
 * or downloads) makes a row from the values (_display_name, mime_type, relative_path, is_pending)
 * and an empty file at relative_path/_display_name under the phone's storage folder
 * (target/phone-storage; a name already taken gets " (N)" before its extension). The row's file is
 * opened for reading or writing, its values updated, the row deleted with its file. When a row's
 * is_pending goes to 0 it prints "media: RELATIVE_PATH/NAME SIZE bytes". Rows last for the phone's
 * life; the folder is emptied when the phone starts.
 */
package com.raldevex.shutterctrl.stubs.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.robolectric.Robolectric;

public final class MediaStoreProvider extends ContentProvider {
    static final File STORAGE = new File("target/phone-storage");

    private static final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private static long nextId = 1;
    private static Consumer<String> log = line -> { };

    /** Registers the provider with the phone's content resolver, with an empty library; lines go to log. */
    static void install(Consumer<String> lines) {
        synchronized (rows) {
            rows.clear();
            log = lines;
        }
        delete(STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** The file a row's content URI stands for. */
    public static File fileOf(Uri uri) {
        synchronized (rows) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            return row == null ? null : new File(new File(STORAGE, row.getAsString("relative_path")), row.getAsString("_display_name"));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String path = row.getAsString("relative_path");
        if (path == null) {
            path = uri.getPath().contains("/video/") ? "Movies" : uri.getPath().contains("/downloads") ? "Download" : "Pictures";
        }
        row.put("relative_path", path.replaceAll("/+$", ""));
        File folder = new File(STORAGE, row.getAsString("relative_path"));
        String name = row.getAsString("_display_name");
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        synchronized (rows) {
            for (int n = 1; new File(folder, name).exists(); n++) {
                name = row.getAsString("_display_name").substring(0, dot) + " (" + n + ")" + row.getAsString("_display_name").substring(dot);
            }
            row.put("_display_name", name);
            try {
                folder.mkdirs();
                new File(folder, name).createNewFile();
            } catch (IOException e) {
                return null;
            }
            long id = nextId++;
            rows.put(id, row);
            return ContentUris.withAppendedId(uri, id);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        synchronized (rows) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            if (row == null) {
                return 0;
            }
            boolean finished = Integer.valueOf(1).equals(row.getAsInteger("is_pending"))
                    && Integer.valueOf(0).equals(values.getAsInteger("is_pending"));
            row.putAll(values);
            if (finished) {
                log.accept("media: " + row.getAsString("relative_path") + "/" + row.getAsString("_display_name") + " "
                        + fileOf(uri).length() + " bytes");
            }
            return 1;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileOf(uri);
        synchronized (rows) {
            rows.remove(ContentUris.parseId(uri));
        }
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {"_id", "_display_name", "mime_type", "relative_path", "is_pending", "_size"};
        MatrixCursor cursor = new MatrixCursor(columns);
        synchronized (rows) {
            for (Map.Entry<Long, ContentValues> entry : rows.entrySet()) {
                if (uri.getLastPathSegment().matches("\\d+") && entry.getKey() != ContentUris.parseId(uri)) {
                    continue;
                }
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = columns[i].equals("_id") ? entry.getKey()
                            : columns[i].equals("_size") ? new File(new File(STORAGE, entry.getValue().getAsString("relative_path")),
                                    entry.getValue().getAsString("_display_name")).length()
                            : entry.getValue().get(columns[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        synchronized (rows) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            return row == null ? null : row.getAsString("mime_type");
        }
    }
}
