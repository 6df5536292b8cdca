/*
 * Stand-in for AndroidX activity: ActivityResultContract, how an input becomes the intent a
 * launcher starts and how the result comes back as an output. Kind 3 is RequestPermission (input:
 * a permission name; output: whether it was granted); kind 2 is RequestMultiplePermissions (input:
 * the permission names; output: a map of each name to whether it was granted); kind 4 is OpenDocument (input: the MIME
 * types; output: the picked document's URI, or null when the pick was cancelled); kind 5 is
 * CreateDocument(mimeType) (input: the suggested file name; output: the new document's URI, or
 * null when cancelled). combine is the Canvas helper of the same
 * renamed class: a modifier that draws with the given block.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ResultContract {
    public static final byte OPEN_DOCUMENT = 4;
    public static final byte CREATE_DOCUMENT = 5;

    public final byte kind;
    /** The MIME type of the document a CreateDocument contract makes. */
    public final String mimeType;

    public ResultContract(byte kind) {
        this(kind, null);
    }

    public ResultContract(byte kind, String mimeType) {
        this.kind = kind;
        this.mimeType = mimeType;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            return new Intent(ActivityState.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(ActivityState.EXTRA_PERMISSIONS, new String[] {(String) input});
        }
        if (kind == 2) {
            return new Intent(ActivityState.ACTION_REQUEST_PERMISSIONS).putExtra(ActivityState.EXTRA_PERMISSIONS, (String[]) input);
        }
        if (kind == OPEN_DOCUMENT) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        }
        if (kind == CREATE_DOCUMENT) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)
                    .putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        throw new IllegalArgumentException("No intent for contract kind " + kind);
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 3) {
            if (data == null || resultCode != Activity.RESULT_OK) {
                return false;
            }
            int[] grants = data.getIntArrayExtra(ActivityState.EXTRA_PERMISSION_GRANT_RESULTS);
            if (grants != null) {
                for (int grant : grants) {
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                }
            }
            return false;
        }
        if (kind == 2) {
            java.util.Map<String, Boolean> granted = new java.util.LinkedHashMap<>();
            String[] names = data == null || resultCode != Activity.RESULT_OK ? null : data.getStringArrayExtra(ActivityState.EXTRA_PERMISSIONS);
            int[] grants = names == null ? null : data.getIntArrayExtra(ActivityState.EXTRA_PERMISSION_GRANT_RESULTS);
            for (int i = 0; names != null && grants != null && i < names.length && i < grants.length; i++) {
                granted.put(names[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return granted;
        }
        if (kind == OPEN_DOCUMENT || kind == CREATE_DOCUMENT) {
            return data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        }
        return data;
    }

    /** Modifier.drawBehind(onDraw) after modifier (what Canvas lays out as a spacer). */
    public static UiModifier combine(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return (UiModifier) Modifier.drawBehind(EmptyModifier.INSTANCE.then(modifier), onDraw);
    }
}
