/*
 * Runs one of six suspendable jobs, chosen by kind, with input, uri and value as the captured
 * arguments. invoke is the entry point: it passes the completion and receiver to create, which
 * builds a fresh instance of the same kind, and then runs that instance's invokeSuspend with Unit.
 * For kind 3 the receiver goes into value, and for kinds 4 and 5 it goes into input; kinds 0 to 2
 * ignore it. invokeSuspend does the work: it writes text to a content URI, fills two empty text
 * states from settings, hands leftover set entries to the navigator state's markTransitionComplete,
 * reads file metadata, makes two launch calls, or copies settings into preferences. Checked
 * exceptions leave invokeSuspend unwrapped through sneakyThrow.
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

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class FileIoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object input;
    public final Object uri;
    public Object value;

    /**
     * General constructor, used by create for kinds 0, 1 and 2, which capture all three values.
     */
    public FileIoCoroutine(Object input, Object uri, Object value, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.uri = uri;
        this.value = value;
    }

    /**
     * Kind 3 constructor. value stays null until create stores the receiver there.
     */
    public FileIoCoroutine(Context input, Uri uri, Continuation completion) {
        super(2, completion);
        this.kind = 3;
        this.input = input;
        this.uri = uri;
    }

    /**
     * Constructor for kinds 4 and 5. input stays null until create stores the receiver there.
     */
    public FileIoCoroutine(Object uri, Object value, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.uri = uri;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((FileIoCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((FileIoCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((FileIoCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 return what invokeSuspend returns: the metadata, or the second launch
            // result. The other kinds discard it and return Unit.
            case 3: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((FileIoCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((FileIoCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                MutablePreferenceMap preferences = (MutablePreferenceMap) receiver;
                ((FileIoCoroutine) create((Continuation) completion, preferences)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        switch (this.kind) {
            case 0:
                return new FileIoCoroutine((Context) this.input, (Uri) this.uri, (String) this.value, completion, (byte) 0);
            case 1:
                return new FileIoCoroutine((MutableValue) this.input, (MutableValue) this.uri, (MutableValue) this.value, completion, (byte) 1);
            case 2:
                return new FileIoCoroutine((MutableValue) this.input, (DialogNavigator) this.uri, (SnapshotStateList) this.value, completion, (byte) 2);
            case 3: {
                FileIoCoroutine coroutine = new FileIoCoroutine((Context) this.input, (Uri) this.uri, completion);
                coroutine.value = receiver;
                return coroutine;
            }
            case 4: {
                FileIoCoroutine coroutine = new FileIoCoroutine((PointerInputScope) this.uri, (TextDragObserver) this.value, completion, (byte) 4);
                coroutine.input = receiver;
                return coroutine;
            }
            default: {
                FileIoCoroutine coroutine = new FileIoCoroutine((ComposeFunction1) this.uri, (SettingsRepository) this.value, completion, (byte) 5);
                coroutine.input = receiver;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.uri;
            switch (this.kind) {
                case 0: {
                    CoroutineErrors.throwOnFailure(result);
                    // Mode "wt" opens the file for writing and truncates it, so shorter text
                    // leaves no old tail bytes. A null stream is turned into an IOException.
                    OutputStream stream = ((Context) this.input).getContentResolver().openOutputStream((Uri) target, "wt");
                    if (stream == null) {
                        throw new IOException();
                    }
                    String text = (String) this.value;
                    // On a write failure, the stream and the error go to closeFinally and the
                    // error is rethrown. The stream is closed here only on the success path. The
                    // text is encoded as UTF-8.
                    try {
                        byte[] bytes = text.getBytes(Charsets.UTF_8);
                        stream.write(bytes);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    return unit;
                }
                case 1: {
                    MutableValue second = (MutableValue) this.value;
                    MutableValue state = (MutableValue) target;
                    CoroutineErrors.throwOnFailure(result);
                    MutableValue first = (MutableValue) this.input;
                    // Each text state is filled only when it is empty, so existing text is kept.
                    // For example, if first is empty and intervalShots is 42, first becomes
                    // "42", while a non-empty second stays as it is.
                    if (((String) first.getValue()).length() == 0) {
                        first.setValue(String.valueOf(((SettingsState) state.getValue()).intervalShots));
                    }
                    if (((String) second.getValue()).length() == 0) {
                        second.setValue(String.valueOf(((SettingsState) state.getValue()).intervalSec));
                    }
                    return unit;
                }
                case 2: {
                    CoroutineErrors.throwOnFailure(result);
                    Iterable entries = (Set) ((MutableValue) this.input).getValue();
                    StatefulNavigator navigator = (DialogNavigator) target;
                    SnapshotStateList visible = (SnapshotStateList) this.value;
                    // Each entry of the input set is passed to markTransitionComplete only when it
                    // is neither in the transitions in progress nor in visible. An empty set does
                    // nothing.
                    for (Object item : entries) {
                        NavBackStackEntry entry = (NavBackStackEntry) item;
                        if (!((List) navigator.getState().transitionsInProgress.entries.getValue()).contains(entry) && !visible.contains(entry)) {
                            navigator.getState().markTransitionComplete(entry);
                        }
                    }
                    return unit;
                }
                case 3: {
                    CoroutineErrors.throwOnFailure(result);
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
                                CloseableKt.closeFinally(cursor, e);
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
                                CloseableKt.closeFinally(stream, e);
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
                        // becomes a failed Result, and the return below gives null when the outcome
                        // is a Failure and gives the outcome itself otherwise.
                        outcome = ErrorHandler.failure(e);
                    }
                    return !(outcome instanceof Failure) ? outcome : null;
                }
                case 4: {
                    CoroutineErrors.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.input;
                    PointerInputScope pointerScope = (PointerInputScope) target;
                    TextDragObserver other = (TextDragObserver) this.value;
                    // Both calls share scope, pointerScope and other and differ only in the
                    // TextDragGestureLambda variant byte (1 and then 2). Only the second call's
                    // result is returned.
                    CollectionArrays.launch(scope, null, new TextDragGestureLambda(pointerScope, other, null, (byte) 1), 1);
                    return CollectionArrays.launch(scope, null, new TextDragGestureLambda(pointerScope, other, null, (byte) 2), 1);
                }
                default: {
                    MutablePreferenceMap preferences = (MutablePreferenceMap) this.input;
                    CoroutineErrors.throwOnFailure(result);
                    // The settings come from applying target to what
                    // SettingsRepository.parseSettings builds from these same preferences. They
                    // are then written back into the preferences key by key.
                    SettingsState settings = (SettingsState) ((ComposeFunction1) target).invoke(SettingsRepository.parseSettings(preferences));
                    preferences.set(SettingsKeys.host, settings.host);
                    String text = settings.keyHex;
                    // An empty keyHex is not stored as text. Its key is removed from
                    // preferences.preferencesMap after preferences.checkNotFrozen() runs, so no
                    // earlier value remains under that key.
                    if (text.length() > 0) {
                        preferences.set(SettingsKeys.keyHex, text);
                    } else {
                        PreferenceKey key = SettingsKeys.keyHex;
                        preferences.checkNotFrozen();
                        preferences.preferencesMap.remove(key);
                    }
                    // Int fields are boxed before they are stored, and the enum fields
                    // triggerTiming and autoDownload are stored by their name().
                    preferences.set(SettingsKeys.selfTimer, Integer.valueOf(settings.selfTimer));
                    preferences.set(SettingsKeys.intervalShots, Integer.valueOf(settings.intervalShots));
                    preferences.set(SettingsKeys.intervalSec, Integer.valueOf(settings.intervalSec));
                    preferences.set(SettingsKeys.keepScreenOn, settings.keepScreenOn);
                    preferences.set(SettingsKeys.triggerTiming, settings.triggerTiming.name());
                    preferences.set(SettingsKeys.burstMode, settings.burstMode);
                    preferences.set(SettingsKeys.showPreview, settings.showPreview);
                    preferences.set(SettingsKeys.keepAwake, settings.keepAwake);
                    preferences.set(SettingsKeys.bracketShots, Integer.valueOf(settings.bracketShots));
                    preferences.set(SettingsKeys.bracketStepThirds, Integer.valueOf(settings.bracketStepThirds));
                    preferences.set(SettingsKeys.stackShots, Integer.valueOf(settings.stackShots));
                    preferences.set(SettingsKeys.stackStep, Integer.valueOf(settings.stackStep));
                    preferences.set(SettingsKeys.stackDrives, Integer.valueOf(settings.stackDrives));
                    preferences.set(SettingsKeys.stackTowardFar, settings.stackTowardFar);
                    preferences.set(SettingsKeys.autoDownload, settings.autoDownload.name());
                    preferences.set(SettingsKeys.bulbSeconds, Integer.valueOf(settings.bulbSeconds));
                    preferences.set(SettingsKeys.liveHistogram, settings.liveHistogram);
                    preferences.set(SettingsKeys.liveGrid, settings.liveGrid);
                    preferences.set(SettingsKeys.remoteAddress, settings.remoteAddress);
                    preferences.set(SettingsKeys.remoteName, settings.remoteName);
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
