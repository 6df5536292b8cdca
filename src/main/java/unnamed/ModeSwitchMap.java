/*
 * Lookup table for switching on Choice, sized to Choice.values(); index 2 maps to case 1, all
 * others to 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Choice;

    static {
        int[] is = new int[Choice.values().length];
        try {
            is[Choice.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Choice = is;
    }
}
