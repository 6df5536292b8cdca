/*
 * Implements a single function object whose `kind` byte selects one of several unrelated handlers.
 * Each handler casts the bound `receiver` to its own type. The kinds cover editor activation,
 * eighth-step value conversion, binding a socket to a network, camera exposure text formatting,
 * error reporting, launching a session task and adding a listener. Any kind not listed in the
 * switch falls through to key-event handling, which returns a Boolean saying whether the event was
 * handled.
 */
package unnamed;

import android.net.Network;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask extends BoundFunctionReference implements ComposeFunction1 {

    /**
     * Selects the handler in `apply`; values without a case reach the key-event path.
     */
    public final byte kind;

    public DispatchTask(int arity, Object receiverCtx, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiverCtx, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        Object[] elements;
        long[] metadata;
        switch (this.kind) {
            case 0: {
                Boolean preventDefault = (Boolean) arg;
                final Editor editor = (Editor) this.receiver;
                final Table table = editor.activeEntries;
                // True activates the editor. False first launches one `EntryTask` per active entry
                // and one for the pending entry, but only if there is an interaction source. It
                // then always clears the table, drops the pending entry and deactivates.
                if (preventDefault) {
                    editor.onActivated();
                } else {
                    if (editor.interactionSource != null) {
                        elements = table.elements;
                        metadata = table.metadata;
                        // walk the occupied slots, eight control bytes per metadata word
                        for (int i = 0, last = metadata.length - 2; i <= last; ++i) {
                            long word = metadata[i];
                            // A metadata word is scanned unless every one of its eight control
                            // bytes has bit 7 set and bit 0 clear. In other words, a word is
                            // skipped only when none of its bytes can mark an occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // `count` is 8 for every word except the last one, where `~(i -
                                // last) >>> 31` is 1, giving 7. Bytes are read lowest first. A
                                // byte with bit 7 clear marks slot `i * 8 + slot` as occupied.
                                int count = 8 - (~(i - last) >>> 31);
                                for (int slot = 0; slot < count; ++slot) {
                                    if ((word & 0x80L) < 128L) {
                                        Entry value = (Entry) elements[(i << 3) + slot];
                                        CollectionArrays.launch(editor.getCoroutineScope(), null, new EntryTask(editor, value, null, (byte) 0), 3);
                                    }
                                    word >>= 8;
                                }
                                // Reaching the shortened last word ends the walk.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                        }
                        final Entry pending = editor.pendingEntry;
                        if (pending != null) {
                            CollectionArrays.launch(editor.getCoroutineScope(), null, new EntryTask(editor, pending, null, (byte) 1), 3);
                        }
                    }
                    table.clear();
                    editor.pendingEntry = null;
                    editor.onDeactivated();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                long value = ((Number) arg).longValue();
                final Ruler ruler = (Ruler) this.receiver;
                // Only the low byte of the value counts, read as signed, in eighths. The whole
                // part is `abs / 8`. Remainders 3, 4 and 5 become 1/3, 1/2 and 2/3, and other
                // remainders become remainder / 8. For example, 13 gives 1.6667 and -12 gives
                // -1.5.
                byte eighths = (byte) (int) value;
                int abs = Math.abs(eighths);
                ruler.getClass();
                int whole = abs / 8;
                int remainder = abs % 8;
                double magnitude = whole + (remainder != 0 ? remainder != 3 ? remainder != 4 ? remainder != 5 ? (double) remainder / 8.0 : 0.6666666666666666 : 0.5 : 0.3333333333333333 : 0.0);
                return eighths < 0 ? -magnitude : magnitude;
            }
            case 2: {
                DatagramSocket datagramSocket = (DatagramSocket) arg;
                datagramSocket.getClass();
                NetworkSource networkSource = (NetworkSource) this.receiver;
                networkSource.getClass();
                // The socket is bound only when the lazy network state holds a network.
                // `IOException` is rethrown unchecked.
                Network network = ((NetworkState) networkSource.state.getValue()).network;
                if (network != null) {
                    try {
                        network.bindSocket(datagramSocket);
                    } catch (IOException ex) {
                        throw sneakyThrow(ex);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // aperture to string
                long value = ((Number) arg).longValue();
                final ExposureSteps formatter = (ExposureSteps) this.receiver;
                formatter.getClass();
                String s;
                // Both 0 and 0xFFFFFFFF mean no value. Otherwise f = 2^((v/8 - 1)/2); for example,
                // v = 24 gives 2.0 before it is snapped to the nearest `apertureSteps` entry.
                // Values below 10 show one decimal, and larger values show as integers.
                if (value != 0L && value != 0xFFFFFFFFL) {
                    double f = Math.pow(2.0, (((double) value / 8.0 - 1.0) / 2.0));
                    double aperture = ExposureSteps.nearest(ExposureSteps.apertureSteps, f);
                    s = "f/" + ((aperture < 10.0) ? String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{aperture}, 1)) : String.valueOf((int)aperture));
                } else {
                    s = "--";
                }
                return s;
            }
            case 4: {
                String s;
                // time to string
                long value = ((Number) arg).longValue();
                final ExposureSteps formatter = (ExposureSteps) this.receiver;
                formatter.getClass();
                // 0 and 0xFFFFFFFF show "AUTO" and 12 shows "BULB". Otherwise the time is 2^-(v/8
                // - 7): v = 56 gives 1 s and v = 64 gives 0.5 s, before snapping to
                // `shutterSteps`.
                if (value == 0L || value == 0xFFFFFFFFL) s = "AUTO";
                else if (value == 12L) {
                    s = "BULB";
                }
                else {
                    double exposureTime = Math.pow(2.0, -(((double) value / 8.0 - 7.0)));
                    double shutter = ExposureSteps.nearest(ExposureSteps.shutterSteps, exposureTime);
                    // Times of at least 0.3 s are shown in seconds with a trailing quote mark,
                    // whole numbers without decimals. Shorter times become 1/round(1/t); for
                    // example, 0.125 gives "1/8".
                    if (shutter >= 0.3) s = (shutter == (int) shutter) ? ((int) shutter) + "\"" : String.format(Locale.ROOT, "%s\"", Arrays.copyOf(new Object[]{String.valueOf(shutter)}, 1));
                    else s = "1/" + Math.round(1.0 / shutter);
                }
                return s;
            }
            case 5: {
                long value = ((Number) arg).longValue();
                final ExposureSteps formatter = (ExposureSteps) this.receiver;
                formatter.getClass();
                if (value == 0L || value == 4294967295L) return "AUTO";
                // The target is 100 × 2^((v - 72)/8), so 72 gives 100 and 80 gives 200. The
                // nearest `isoSteps` entry is chosen by log distance over indices 0 to 36. The
                // strict comparison keeps the earlier step on a tie.
                double target = Math.pow(2.0, (double)(value - 72L) / 8.0) * 100.0;
                int nearest = ExposureSteps.isoSteps[0];
                int index = 1;
                double bestDistance = Math.abs(Math.log(nearest) - Math.log(target));
                do {
                    int[] steps = ExposureSteps.isoSteps;
                    int candidate = steps[index];
                    double iso = Math.abs(Math.log(candidate) - Math.log(target));
                    if (Double.compare(bestDistance, iso) > 0) {
                        nearest = candidate;
                        bestDistance = iso;
                    }
                } while (index++ != 36);
                return String.valueOf(nearest);
            }
            case 6: {
                String s;
                // bias to string
                long raw = ((Number) arg).longValue();
                final ExposureSteps formatter = (ExposureSteps) this.receiver;
                formatter.getClass();
                // Uses the same signed eighths as kind 1, shown as text. Negatives use the U+2212
                // minus sign. Thirds and the half get single fraction glyphs, and the whole part
                // is dropped when it is zero and a fraction is present. For example, -11 gives
                // "−1⅓", 4 gives "+½" and 16 gives "+2".
                byte bias = (byte) (int) raw;
                if (bias == 0) s = "0";
                else {
                    String sign = (bias < 0) ? "\u2212" : "+";
                    int abs = Math.abs(bias);
                    int integer = abs / 8;
                    int remainder = abs % 8;
                    String p = remainder != 0 ? remainder != 3 ? remainder != 4 ? remainder != 5 ? MiscUtils.concatStringInt(".", remainder) : "\u2154" : "\u00bd" : "\u2153" : "";
                    s = MiscUtils.concatThree(sign, ((integer != 0 || p.length() <= 0) ? String.valueOf(integer) : ""), p);
                }
                return s;
            }
            case 8: {
                long offset = ((PackedVector) arg).value;
                final Session session = (Session) this.receiver;
                session.getClass();
                final Owner owner = (Owner)CompletableFactory.findAncestor(session, Key.ownerKey);
                // Nothing is launched unless an ancestor with `ownerKey` is found. The fence
                // publishes the scope's fields before it is handed to the task.
                if (owner != null) {
                    final Scope scope = new Scope();
                    scope.session = session;
                    scope.offset = offset;
                    VarHandle.storeStoreFence();
                    CollectionArrays.launch(session.getCoroutineScope(), null, new InputSessionTask(session, offset, owner, scope, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ComposeFunction1 listener = (ComposeFunction1)arg;
                ((Channel)this.receiver).listeners.add(listener);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Throwable t = (Throwable) arg;
                ((ErrorSink) this.receiver).report(t);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Key handling: a key-down action carrying a printable character is turned into a
        // committed one-character token. It is sent only when the input is editable and returns
        // false otherwise.
        KeyEvent keyEvent = ((KeyWrapper) arg).event;
        final Input input = (Input) this.receiver;
        final Focus focus = input.focusState;
        final boolean editable = input.editable;
        Token token = null;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            final DeadKeyState deadKeys = input.deadKeyState;
            deadKeys.getClass();
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer codePoint = null;
            // a set high bit marks a dead key that combines with the next character
            if ((0x80000000 & unicodeChar) != 0) {
                deadKeys.lastDeadChar = unicodeChar & 0x7fffffff;
            }
            else {
                Integer lastDeadChar = deadKeys.lastDeadChar;
                if (lastDeadChar != null) {
                    deadKeys.lastDeadChar = null;
                    int deadChar = KeyCharacterMap.getDeadChar((int) lastDeadChar, unicodeChar);
                    codePoint = deadChar != 0 ? deadChar : null;
                    if (codePoint == null) {
                        codePoint = unicodeChar;
                    }
                }
                else {
                    codePoint = unicodeChar;
                }
            }
            if(codePoint != null) {
                token = new Token(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
            }
        }
        if (token != null) {
            if (editable) {
                input.sendCommands(ListFactory.singletonList(token));
                focus.pending = null;
                return true;
            }
            return false;
        }
        // Events without a token reach the key mapping only when `eventType` is 2.
        if (DelayUtils.eventType(keyEvent) != 2) {
            return false;
        }
        final Binding binding = Renderer.keyMapping.map(keyEvent);
        if (binding != null) {
            // Bindings that edit text are refused when the input is not editable.
            if (binding.requiresEditable && !editable) {
                return false;
            }
            final Flag handled = new Flag();
            handled.value = true;
            final Command command = new Command((byte) 27);
            command.binding = binding;
            command.input = input;
            command.result = handled;
            VarHandle.storeStoreFence();
            final Cursor22 current = input.value;
            final Anchor text = current.text;
            final Mapper mapper = input.mapper;
            final Metric metric = input.cursor.getLayout();
            final long selection = current.selection;
            final Shape shape = (metric != null) ? metric.shape : null;
            // `nextState` starts with both the original and the working copies of text and
            // selection. The command reads and updates it, and its `handled` result is what this
            // path returns.
            final State2 nextState = new State2();
            nextState.originalText = text;
            nextState.originalSelection = selection;
            nextState.layout = shape;
            nextState.mapper = mapper;
            nextState.focus = focus;
            nextState.selection = selection;
            nextState.text = text;
            nextState.value = current;
            nextState.metric = metric;
            VarHandle.storeStoreFence();
            command.apply(nextState);
            // When the command moved the selection, `onValueChange` receives a copy of the current
            // value carrying the new selection. `tracker.changed` is set either way.
            if (!Timing.isEqual(nextState.selection, selection) || !Intrinsics.areEqual(text, text)) {
                input.onValueChange.apply(Cursor22.copy(current, text, nextState.selection, 4));
            }
            input.tracker.changed = true;
            return handled.value;
        }
        return false;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
