/*
 * Stand-in for the UI toolkit (Compose-like): a text field (label, value, onValueChange, modifier,
 * isError, option, suffix, placeholder, keyboardType, composer, changed, changed1, defaults): the
 * label in small text over a real android EditText (so typing and the soft keyboard work), and the
 * suffix after the field when there is one. The EditText is remembered per call site; what is typed
 * goes to onValueChange, and a value that differs from the EditText's text is written into it.
 * keyboardType follows Compose's KeyboardType numbers (3 Number, 5 Uri, 6 Email, 7 Password,
 * 8 NumberPassword, 9 Decimal; anything else is text).
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Unlike the toolkit's text field, the body runs in full on every call, because changed, changed1
 * and defaults are never read. The option argument is ignored as well, and the EditText is always
 * single-line, whatever the caller asks.
 */
public final class Inputs {
    private static final int FIELD_KEY = 0x5A01;
    private static final int SUFFIX_KEY = 0x5A02;

    private Inputs() {
    }

    public static void textField(String label, String value, Function1 onValueChange, Modifier modifier, boolean isError, int option,
            String suffix, String placeholder, int keyboardType, GroupComposer composer, int changed, int changed1, int defaults) {
        composer.startGroup(FIELD_KEY);
        Palette palette = Widgets.palette(composer);
        TypeScale type = Widgets.typeScale(composer);
        Object slot = composer.rememberedValue();
        if (slot == SentinelValue.EMPTY) {
            slot = new Field((Context) composer.consume(Locals.LocalContext), palette);
            composer.updateRememberedValue(slot);
        }
        Field field = (Field) slot;
        field.bind(value == null ? "" : value, onValueChange, placeholder, keyboardType, isError ? palette.error : palette.outline);

        Modifier outer = modifier != null ? modifier : Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f);
        Widgets.openColumn(composer, outer, Arrangement.spacedBy(4f), Alignment.Start);
        Widgets.text(composer, label, Modifier.padding(EmptyModifier.INSTANCE, 4f, 0f), type.smallStyle,
                isError ? palette.error : palette.mutedColor, 0);
        Widgets.openRow(composer, Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), Arrangement.spacedBy(8f), Alignment.CenterVertically);
        LayoutNode.leaf(composer, field.leaf, Modifier.weight(EmptyModifier.INSTANCE, 1f, true));
        composer.startGroup(SUFFIX_KEY);
        if (suffix != null) {
            Widgets.text(composer, suffix, null, type.bodyStyle, palette.mutedColor, 1);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A remembered EditText and the latest onValueChange. */
    private static final class Field implements TextWatcher {
        final EditText view;
        final ViewLeaf leaf;
        private final GradientDrawable background = new GradientDrawable();
        private Function1 onValueChange;
        private boolean writing;
        private int keyboardType = -1;

        Field(Context context, Palette palette) {
            view = new EditText(context);
            float density = context.getResources().getDisplayMetrics().density;
            background.setColor(DrawScope.toArgb(palette.surface));
            background.setCornerRadius(8f * density);
            view.setBackground(background);
            int h = Math.round(12f * density);
            int v = Math.round(10f * density);
            view.setPadding(h, v, h, v);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            view.setTextColor(DrawScope.toArgb(palette.text));
            view.setHintTextColor(DrawScope.toArgb(palette.disabledContent));
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            view.addTextChangedListener(this);
            leaf = new ViewLeaf(view);
        }

        void bind(String value, Function1 onValueChange, String placeholder, int keyboardType, long border) {
            this.onValueChange = onValueChange;
            float density = view.getResources().getDisplayMetrics().density;
            background.setStroke(Math.max(1, Math.round(density)), DrawScope.toArgb(border));
            view.setHint(placeholder);
            if (this.keyboardType != keyboardType) {
                this.keyboardType = keyboardType;
                view.setInputType(inputType(keyboardType));
            }
            if (!view.getText().toString().equals(value)) {
                writing = true;
                try {
                    view.setText(value);
                    view.setSelection(value.length());
                } finally {
                    writing = false;
                }
            }
        }

        private static int inputType(int keyboardType) {
            switch (keyboardType) {
                case 3:
                    return InputType.TYPE_CLASS_NUMBER;
                case 5:
                    return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                case 6:
                    return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                case 7:
                    return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                case 8:
                    return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                case 9:
                    return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                default:
                    return InputType.TYPE_CLASS_TEXT;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!writing && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }
}
