/*
 * Runs one of six suspendable jobs, chosen by kind, with input, uri and value as the captured
 * arguments. f is the entry point: it passes the completion and receiver to q, which builds a
 * fresh instance of the same kind, and then runs that instance's s with ri2.a. For kind 3 the
 * receiver goes into value, and for kinds 4 and 5 it goes into input; kinds 0 to 2 ignore it. s
 * does the work: it writes text to a content URI, fills two empty text states from settings, hands
 * leftover set entries to navigator.b().c, reads file metadata, makes two r4.G calls, or copies
 * settings into preferences. Checked exceptions leave s unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Set;

public final class FileIoCoroutine extends t82 implements zh0 {
    public final byte kind;
    public Object input;
    public final Object uri;
    public Object value;

    /**
     * General constructor, used by q for kinds 0, 1 and 2, which capture all three values.
     */
    public FileIoCoroutine(Object input, Object uri, Object value, px completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.uri = uri;
        this.value = value;
    }

    /**
     * Kind 3 constructor. value stays null until q stores the receiver there.
     */
    public FileIoCoroutine(Context input, Uri uri, px completion) {
        super(2, completion);
        this.kind = 3;
        this.input = input;
        this.uri = uri;
    }

    /**
     * Constructor for kinds 4 and 5. input stays null until q stores the receiver there.
     */
    public FileIoCoroutine(Object uri, Object value, px completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.uri = uri;
        this.value = value;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        ri2 unit = ri2.a;
        switch (this.kind) {
            case 0: {
                az scope = (az) p1;
                ((FileIoCoroutine) q((px) p2, scope)).s(unit);
                return unit;
            }
            case 1: {
                az scope = (az) p1;
                ((FileIoCoroutine) q((px) p2, scope)).s(unit);
                return unit;
            }
            case 2: {
                az scope = (az) p1;
                ((FileIoCoroutine) q((px) p2, scope)).s(unit);
                return unit;
            }
            // Kinds 3 and 4 return what s returns: the metadata, or the second r4.G result. The
            // other kinds discard it and return ri2.a.
            case 3: {
                az scope = (az) p1;
                return ((FileIoCoroutine) q((px) p2, scope)).s(unit);
            }
            case 4: {
                az scope = (az) p1;
                return ((FileIoCoroutine) q((px) p2, scope)).s(unit);
            }
            default: {
                w81 preferences = (w81) p1;
                ((FileIoCoroutine) q((px) p2, preferences)).s(unit);
                return unit;
            }
        }
    }

    @Override
    public final px q(px completion, Object receiver) {
        switch (this.kind) {
            case 0:
                return new FileIoCoroutine((Context) this.input, (Uri) this.uri, (String) this.value, completion, (byte) 0);
            case 1:
                return new FileIoCoroutine((g91) this.input, (g91) this.uri, (g91) this.value, completion, (byte) 1);
            case 2:
                return new FileIoCoroutine((g91) this.input, (l40) this.uri, (i52) this.value, completion, (byte) 2);
            case 3: {
                FileIoCoroutine coroutine = new FileIoCoroutine((Context) this.input, (Uri) this.uri, completion);
                coroutine.value = receiver;
                return coroutine;
            }
            case 4: {
                FileIoCoroutine coroutine = new FileIoCoroutine((im1) this.uri, (jb2) this.value, completion, (byte) 4);
                coroutine.input = receiver;
                return coroutine;
            }
            default: {
                FileIoCoroutine coroutine = new FileIoCoroutine((vh0) this.uri, (SettingsRepository) this.value, completion, (byte) 5);
                coroutine.input = receiver;
                return coroutine;
            }
        }
    }

    @Override
    public final Object s(Object result) {
        try {
            ri2 unit = ri2.a;
            Object target = this.uri;
            switch (this.kind) {
                case 0: {
                    kp1.Q(result);
                    // Mode "wt" opens the file for writing and truncates it, so shorter text
                    // leaves no old tail bytes. A null stream is turned into an IOException.
                    OutputStream stream = ((Context) this.input).getContentResolver().openOutputStream((Uri) target, "wt");
                    if (stream == null) {
                        throw new IOException();
                    }
                    String text = (String) this.value;
                    // On a write failure, the stream and the error go to o1.k and the error is
                    // rethrown. The stream is closed here only on the success path. The text is
                    // encoded with the charset jp.a.
                    try {
                        byte[] bytes = text.getBytes(jp.a);
                        stream.write(bytes);
                    } catch (Throwable e) {
                        o1.k(stream, e);
                        throw e;
                    }
                    stream.close();
                    return unit;
                }
                case 1: {
                    g91 second = (g91) this.value;
                    o62 state = (g91) target;
                    kp1.Q(result);
                    g91 first = (g91) this.input;
                    // Each text state is filled only when it is empty, so existing text is kept.
                    // For example, if first is empty and the settings field d is 42, first becomes
                    // "42", while a non-empty second stays as it is.
                    if (((String) first.getValue()).length() == 0) {
                        first.setValue(String.valueOf(((SettingsData) state.getValue()).d));
                    }
                    if (((String) second.getValue()).length() == 0) {
                        second.setValue(String.valueOf(((SettingsData) state.getValue()).e));
                    }
                    return unit;
                }
                case 2: {
                    kp1.Q(result);
                    Iterable entries = (Set) ((g91) this.input).getValue();
                    mc1 navigator = (l40) target;
                    i52 visible = (i52) this.value;
                    // Each entry of the input set is passed to navigator.b().c only when it is
                    // neither in the list at navigator.b().e.d nor in visible. An empty set does
                    // nothing.
                    for (Object item : entries) {
                        w91 entry = (w91) item;
                        if (!((List) navigator.b().e.d.getValue()).contains(entry) && !visible.contains(entry)) {
                            navigator.b().c(entry);
                        }
                    }
                    return unit;
                }
                case 3: {
                    kp1.Q(result);
                    Context context = (Context) this.input;
                    Uri fileUri = (Uri) target;
                    Object outcome;
                    try {
                        // displayName keeps this initial value and size stays -1 when the cursor
                        // is null, has no first row, or returns a null column.
                        String displayName = "";
                        long size = -1L;
                        Cursor cursor = context.getContentResolver()
                                .query(fileUri, new String[]{"_display_name", "_size"}, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    String name = cursor.getString(0);
                                    if (name != null) {
                                        displayName = name;
                                    }
                                    if (!cursor.isNull(1)) {
                                        size = cursor.getLong(1);
                                    }
                                }
                            } catch (Throwable e) {
                                o1.k(cursor, e);
                                throw e;
                            }
                            cursor.close();
                        }
                        byte[] head = null;
                        InputStream stream = context.getContentResolver().openInputStream(fileUri);
                        if (stream != null) {
                            try {
                                // readNBytes returns fewer bytes for a short file, so head holds 0
                                // to 16 bytes. A null stream leaves head null, and it is then
                                // replaced by an empty array.
                                head = stream.readNBytes(16);
                            } catch (Throwable e) {
                                o1.k(stream, e);
                                throw e;
                            }
                            stream.close();
                        }
                        if (head == null) {
                            head = new byte[0];
                        }
                        // First four bytes as an unsigned little-endian value, if the file has them
                        Long header = head.length < 4 ? null
                                : Long.valueOf(ByteBuffer.wrap(head, 0, 4).order(ByteOrder.LITTLE_ENDIAN)
                                .getInt() & 0xffffffffL);
                        // Worked example for header: a file starting with bytes 01 00 00 80 gives
                        // 2147483649 instead of a negative int. A file of 3 bytes or fewer gives
                        // null.
                        FileMetadata metadata = new FileMetadata();
                        metadata.uri = fileUri;
                        metadata.displayName = displayName;
                        metadata.size = size;
                        metadata.header = header;
                        // The fence orders the field writes before metadata is published as the
                        // outcome.
                        VarHandle.storeStoreFence();
                        outcome = metadata;
                    } catch (Throwable e) {
                        // A failure in the query, the read or the header step does not escape. It
                        // becomes kp1.h(e), and the return below gives null when the outcome is an
                        // rs1 and gives the outcome itself otherwise.
                        outcome = kp1.h(e);
                    }
                    return !(outcome instanceof rs1) ? outcome : null;
                }
                case 4: {
                    kp1.Q(result);
                    az scope = (az) this.input;
                    im1 pointerScope = (im1) target;
                    jb2 other = (jb2) this.value;
                    // Both calls share scope, pointerScope and other and differ only in the hy
                    // variant byte (1 and then 2). Only the second call's result is returned.
                    r4.G(scope, null, new hy(pointerScope, other, null, (byte) 1), 1);
                    return r4.G(scope, null, new hy(pointerScope, other, null, (byte) 2), 1);
                }
                default: {
                    w81 preferences = (w81) this.input;
                    kp1.Q(result);
                    // The settings come from applying target to what
                    // SettingsRepository.fromPreferences builds from these same preferences. They
                    // are then written back into the preferences key by key.
                    SettingsData settings = (SettingsData) ((vh0) target).i(SettingsRepository.fromPreferences(preferences));
                    preferences.d(SettingsKeys.a, settings.a);
                    String text = settings.b;
                    // An empty b is not stored as text. Its key is removed from preferences.a
                    // after preferences.b() runs, so no earlier value remains under that key.
                    if (text.length() > 0) {
                        preferences.d(SettingsKeys.b, text);
                    } else {
                        bn1 key = SettingsKeys.b;
                        preferences.b();
                        preferences.a.remove(key);
                    }
                    // Int fields are boxed before they are stored, and the enum fields g and q are
                    // stored by their name().
                    preferences.d(SettingsKeys.c, Integer.valueOf(settings.c));
                    preferences.d(SettingsKeys.d, Integer.valueOf(settings.d));
                    preferences.d(SettingsKeys.e, Integer.valueOf(settings.e));
                    preferences.d(SettingsKeys.f, settings.f);
                    preferences.d(SettingsKeys.g, settings.g.name());
                    preferences.d(SettingsKeys.h, settings.h);
                    preferences.d(SettingsKeys.i, settings.i);
                    preferences.d(SettingsKeys.j, settings.j);
                    preferences.d(SettingsKeys.k, Integer.valueOf(settings.k));
                    preferences.d(SettingsKeys.l, Integer.valueOf(settings.l));
                    preferences.d(SettingsKeys.m, Integer.valueOf(settings.m));
                    preferences.d(SettingsKeys.n, Integer.valueOf(settings.n));
                    preferences.d(SettingsKeys.o, Integer.valueOf(settings.o));
                    preferences.d(SettingsKeys.p, settings.p);
                    preferences.d(SettingsKeys.q, settings.q.name());
                    preferences.d(SettingsKeys.r, Integer.valueOf(settings.r));
                    preferences.d(SettingsKeys.s, settings.s);
                    preferences.d(SettingsKeys.t, settings.t);
                    preferences.d(SettingsKeys.u, settings.u);
                    preferences.d(SettingsKeys.v, settings.v);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable is thrown as it is. The
     * method never returns; its RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
