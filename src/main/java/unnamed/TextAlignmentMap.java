/*
 * Builds an array indexed by Layout.Alignment ordinal where ALIGN_CENTER holds 1 and every other
 * alignment keeps the default 0.
 */
package unnamed;

import android.text.Layout;

// Switch indices for Layout.Alignment; only ALIGN_CENTER is mapped
public abstract class TextAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        // A missing ALIGN_CENTER field is caught, leaving every entry 0 instead of failing class
        // initialization.
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
