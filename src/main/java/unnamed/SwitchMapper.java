/*
 * Maps one argument to a result by $id, each id being a separate small function. Id 0 restores a
 * selection holder from a saved list; ids 2 and 3 look up a serializer for a type; id 4 formats a
 * number in thirds; ids 5 to 14 read SettingsState fields; ids 17 to 20 derive changed SettingsState
 * copies; ids 25 to 27 answer questions about Resources. The default branch measures how far one
 * character lies before a cursor. Several ids ignore their argument and return Unit or a constant.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

public final class SwitchMapper implements ComposeFunction1 {
    public final byte $id;

    public SwitchMapper(byte id) { this.$id = id; }

    @Override
    public final Object apply(Object arg) {
        switch ($id) {
            case 0: {
                // The saved list is read by position: index 0 holds saved anchors, index 1 an
                // optional Integer, and indices 2 to 7 the rest of a Selection, which are read
                // only when index 1 is an Integer.
                List list = (List) arg;
                SelectionHolder outer = new SelectionHolder();
                List saved = (List) list.get(0);
                Converter converter = Anchor.CONVERTER;
                ArrayList restored = new ArrayList<>(saved.size());
                int size = saved.size();
                for (int i = 0; i < size; i++) {
                    Object item = saved.get(i);
                    // Each saved item goes through the function of Anchor.CONVERTER; items that
                    // convert to null are dropped, so restored can be shorter than saved.
                    Anchor anchor = (Anchor) ((ComposeFunction1) converter.function).apply(item);
                    if (anchor != null) {
                        restored.add(anchor);
                    }
                }
                outer.anchors.setValue(restored);
                Object rv = list.get(1);
                // A non-Integer at index 1 leaves the selection unset, and the holder comes back
                // with only its anchors.
                Integer startOffset = rv instanceof Integer ? (Integer) rv : null;
                if (startOffset != null) {
                    long startSelectableId = (Long) list.get(2);
                    String startSide = (String) list.get(3);
                    int endOffset = (Integer) list.get(4);
                    long endSelectableId = (Long) list.get(5);
                    String endSide = (String) list.get(6);
                    boolean handlesCrossed = (Boolean) list.get(7);
                    // Indices 3 and 6 are HandleSide names. The first Point takes the side from
                    // index 3 with indices 1 and 2, the second takes the side from index 6 with
                    // indices 4 and 5, and index 7 is the boolean.
                    HandleSide start = HandleSide.valueOf(startSide);
                    HandleSide end = HandleSide.valueOf(endSide);
                    Selection result = new Selection(new Point(start, startOffset, startSelectableId), new Point(end, endOffset, endSelectableId), handlesCrossed);
                    outer.selection.setValue(result);
                }
                return outer;
            }
            case 1: {
                // True only for a null argument.
                return arg == null;
            }
            case 2: {
                KClass type = (KClass) arg;
                type.getClass();
                // When no serializer is found but the type passes CoroutineScopes.isSerializable,
                // a PolymorphicSerializer for it is used; otherwise null is returned.
                KSerializer serializer = ErrorHandler.serializerOf(type);
                if (serializer == null) {
                    if (CoroutineScopes.isSerializable(type)) {
                        serializer = new PolymorphicSerializer(type);
                    }
                }
                return serializer;
            }
            case 3: {
                KClass type = (KClass) arg;
                type.getClass();
                KSerializer serializer = ErrorHandler.serializerOf(type);
                if (serializer == null) {
                    if (CoroutineScopes.isSerializable(type)) {
                        serializer = new PolymorphicSerializer(type);
                    } else {
                        serializer = null;
                    }
                }
                // Same lookup as id 2, but a serializer that is found goes through
                // ComposeUtils.wrap, while null stays null.
                return serializer != null ? ComposeUtils.wrap(serializer) : null;
            }
            case 4: {
                PlanStep s = (PlanStep) arg;
                s.getClass();
                // Counts in thirds: the value is multiplied by 3, rounded to the nearest int and
                // clamped to the int range. Worked: offset 1.5 gives 4.5, which rounds to 5, so whole
                // is 1 and the remainder 2, giving + then 1 then the two-thirds sign; offset -0.34
                // gives -1, giving the minus sign followed by the one-third sign.
                double d = s.offset * 3.0;
                if (Double.isNaN(d)) {
                    // NaN is passed to CoroutineErrors.fail, and null is returned.
                    CoroutineErrors.fail("Cannot round NaN value.");
                    return null;
                }
                int u;
                if (d > 2.147483647E09) {
                    u = Integer.MAX_VALUE;
                } else if (d < -2.147483648E09) {
                    u = Integer.MIN_VALUE;
                } else {
                    u = (int) Math.round(d);
                }
                // Zero gets no sign; every other result starts with + or the Unicode minus sign.
                if (u == 0) {
                    return "0";
                }
                String sign = (u < 0) ? "\u2212" : "+";
                int abs = Math.abs(u);
                int whole = abs / 3;
                // A zero whole part is left out, so values below one show only the fraction.
                String nstr = whole != 0 ? String.valueOf(whole) : "";
                String frac = switch (abs % 3) {
                    case 1 -> "\u2153";
                    case 2 -> "\u2154";
                    default -> "";
                };
                return MiscUtils.concatThree(sign, nstr, frac);
            }
            case 5: {
                ((SettingsState) arg).getClass();
                // Ids 5 to 14 read SettingsState fields; getClass makes a null config throw
                // NullPointerException first.
                return ((SettingsState) arg).liveGrid;
            }
            case 6: {
                ((SettingsState) arg).getClass();
                return ((SettingsState) arg).host;
            }
            case 7: {
                ((SettingsState) arg).getClass();
                return ((SettingsState) arg).selfTimer;
            }
            case 8: {
                SettingsState settings = (SettingsState) arg;
                settings.getClass();
                Integer a = settings.intervalShots;
                Integer b = settings.intervalSec;
                // The shot count and the interval are paired in that order as boxed Integers.
                ObjectPair pair = new ObjectPair(a, b);
                return pair;
            }
            case 9: {
                ((SettingsState) arg).getClass();
                return ((SettingsState) arg).keepScreenOn;
            }
            case 10: {
                SettingsState settings = (SettingsState) arg;
                settings.getClass();
                Integer a = settings.bracketShots;
                Integer b = settings.bracketStepThirds;
                ObjectPair pair = new ObjectPair(a, b);
                return pair;
            }
            case 11: {
                Object[] values = new Object[4];
                SettingsState settings = (SettingsState) arg;
                settings.getClass();
                // The four fields go into the list in a fixed order: stackShots, stackStep,
                // stackDrives, stackTowardFar.
                values[0] = settings.stackShots;
                values[1] = settings.stackStep;
                values[2] = settings.stackDrives;
                values[3] = settings.stackTowardFar;
                return ListFactory.listOf(values);
            }
            case 12: {
                ((SettingsState) arg).getClass();
                return ((SettingsState) arg).autoDownload;
            }
            case 13: {
                ((SettingsState) arg).getClass();
                return ((SettingsState) arg).bulbSeconds;
            }
            case 14: {
                ((SettingsState) arg).getClass();
                return ((SettingsState) arg).liveHistogram;
            }
            case 15: {
                Object[] args = new Object[1];
                Byte b = (Byte) arg;
                args[0] = b;
                b.byteValue();
                // Formats the byte as at least two lowercase hex digits; Java's formatter treats a
                // negative Byte as unsigned, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 16: {
                boolean enabled = (Boolean) arg;
                FlagState state = Flag.STATE;
                // true selects Mode.ENABLE and false selects Mode.DISABLE.
                Flag.setMode(enabled ? Mode.ENABLE : Mode.DISABLE);
                return Unit.INSTANCE;
            }
            case 17: {
                SettingsState settings = (SettingsState) arg;
                settings.getClass();
                // Ids 17 to 20 copy the config through copyWith; id 17 supplies
                // SettingsDefaults.get() as the third argument.
                return SettingsState.copy$default(settings, null, SettingsDefaults.get(), 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false,
                        null, 0, false, false, null, null, 4194301);
            }
            case 18: {
                // Id 18 passes only null, zero and false values besides the config, with a final
                // integer different from id 17's.
                return SettingsState.copy$default((SettingsState) arg, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null,
                        0, false, false, null, null, 4193791);
            }
            case 19:
            case 20: {
                // Ids 19 and 20 share one body, which matches id 18 except that the eleventh
                // argument is true.
                return SettingsState.copy$default((SettingsState) arg, null, null, 0, 0, 0, false, null, false, false, true, 0, 0, 0, 0, 0, false, null, 0,
                        false, false, null, null, 4193791);
            }
            case 21: {
                // Ids 21, 22 and 24 ignore their argument and return Unit.
                Rotation r = (Rotation) arg;
                return Unit.INSTANCE;
            }
            case 22: {
                Tick t = (Tick) arg;
                return Unit.INSTANCE;
            }
            case 23: {
                Visitor visitor = (Visitor) arg;
                PropertyRef[] properties = Tables.items;
                Key key = Keys.DEFAULT_KEY;
                PropertyRef property = Tables.items[5];
                Boolean value = Boolean.TRUE;
                key.getClass();
                // Passes Keys.DEFAULT_KEY and TRUE to the visitor; getClass makes a null default
                // key throw first.
                visitor.accept(key, value);
                return Unit.INSTANCE;
            }
            case 24: {
                Tag it = (Tag) arg;
                return Unit.INSTANCE;
            }
            case 25: {
                Resources r = (Resources) arg;
                r.getClass();
                // True only in night mode.
                return (r.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            case 26: {
                ((Resources) arg).getClass();
                // Ids 26 and 27 check only for null and then answer false and true.
                return Boolean.FALSE;
            }
            case 27: {
                ((Resources) arg).getClass();
                return Boolean.TRUE;
            }
            case 28: {
                Integer phase = (Integer) arg;
                phase.getClass();
                // Any non-null phase maps to PhaseMarkers.NONE.
                return PhaseMarkers.NONE;
            }
            default: {
                State2 state = (State2) arg;
                String text = state.layout.text;
                long selection = state.selection;
                int defaultValue = Timing.DEFAULT_VALUE;
                // The low 32 bits of selection are read as the cursor offset start; at 0 or below
                // there is nothing before it, and null is returned.
                int start = (int) (selection & 0xffffffffL);
                int i;
                if (start > 0) {
                    SessionController session = ErrorHandler.currentSession();
                    if (session == null) {
                        if (start > 0) {
                            // Without a session, i is the index one code point before start, so a
                            // surrogate pair is stepped over as one character.
                            i = Character.offsetByCodePoints(text, start, -1);
                        } else {
                            i = -1;
                        }
                    } else {
                        // With a session, its indexOf at start - 1 gives the position; a negative
                        // answer falls back to the code point step.
                        i = session.indexOf(text, start - 1);
                        if (i < 0) {
                            if (start > 0) {
                                i = Character.offsetByCodePoints(text, start, -1);
                            } else {
                                i = -1;
                            }
                        }
                    }
                } else {
                    i = -1;
                }
                // The edit gets start - i as its first value and 0 as its second. Worked: for the
                // letter a followed by one surrogate pair, start 3 steps back to 1, giving
                // SurroundingEdit(2, 0).
                return i != -1 ? new SurroundingEdit((int) (state.selection & 0xffffffffL) - i, 0) : null;
            }
        }
    }

}
