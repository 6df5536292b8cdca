/*
 * Stand-in for the phone: the system document picker (Storage Access Framework). An open-document
 * request the app starts (ACTION_OPEN_DOCUMENT) waits for the user: `pick FILE` answers it with a
 * content URI of the provider below for FILE, a file on this machine; `cancel` answers it with
 * RESULT_CANCELED. A create-document request (ACTION_CREATE_DOCUMENT) waits the same way for
 * `save FILE` (the document is FILE, which the app then writes through the provider) or `cancel`.
 * The provider serves such a file as a document: its name and size
 * (OpenableColumns) and its bytes.
 */
package com.raldevex.shutterctrl.stubs.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.Robolectric;

final class DocumentPicker {
    static final String AUTHORITY = "com.raldevex.shutterctrl.stubs.documents";

    private DocumentPicker() {
    }

    /** Registers the provider with the phone's content resolver. */
    static void install() {
        Robolectric.setupContentProvider(Provider.class, AUTHORITY);
    }

    /** Whether a started intent is a request to the picker. */
    static boolean asks(Intent intent) {
        return Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction()) || creates(intent);
    }

    /** Whether a request to the picker asks for a new document. */
    static boolean creates(Intent intent) {
        return Intent.ACTION_CREATE_DOCUMENT.equals(intent.getAction());
    }

    /** The MIME types a request asks for (its extra, else its type). */
    static String types(Intent intent) {
        String[] types = intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
        return types != null ? String.join(", ", types) : String.valueOf(intent.getType());
    }

    /** The picker's answer for a picked file: the file's document URI. */
    static Intent picked(File file) {
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("document")
                .appendPath(file.getAbsolutePath()).build();
        return new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /** The file of a document URI: its last path segment is the file's absolute path. */
    static File fileOf(Uri uri) {
        return new File(uri.getLastPathSegment());
    }

    /** The documents provider: each document is a file on this machine. */
    public static final class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = fileOf(uri);
            String[] columns = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            if (!file.isFile()) {
                return cursor;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                    row[i] = file.getName();
                } else if (OpenableColumns.SIZE.equals(columns[i])) {
                    row[i] = file.length();
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "application/octet-stream";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("Documents are files picked by the user");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("Documents are files picked by the user");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("Documents are files picked by the user");
        }
    }
}
