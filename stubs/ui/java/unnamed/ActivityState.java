/*
 * Stand-in for AndroidX activity: ActivityResultRegistry. A key is registered with a callback and gets
 * a request code; launch starts the intent for a result (or asks for the permissions a permission
 * request intent names) under that code, and the result that comes back is handed to the key's
 * callback as (resultCode, data), or kept until a callback is registered. Saved and restored over a
 * recreation through ResultRegistrar and ActivityResultBridge.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function2;

public final class ActivityState {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private static final String KEY_CODES = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    private static final int INITIAL_CODE = 0x10000;

    public HostActivity activity;
    public Map keysByCode;
    public Map codesByKey;
    public Map callbacksByKey;
    public List launchedKeys;
    public Map containersByKey;
    public Map parsedResults;
    public Bundle pendingResults;
    private final Random random = new Random();

    /**
     * Registers the callback under key and returns the key's request code; a result that came while
     * no callback was registered is handed to it at once.
     */
    public int register(String key, Function2 callback) {
        Integer code = (Integer) codesByKey.get(key);
        if (code == null) {
            code = INITIAL_CODE + random.nextInt(Integer.MAX_VALUE - INITIAL_CODE);
            while (keysByCode.containsKey(code)) {
                code = INITIAL_CODE + random.nextInt(Integer.MAX_VALUE - INITIAL_CODE);
            }
            keysByCode.put(code, key);
            codesByKey.put(key, code);
        }
        callbacksByKey.put(key, callback);
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.invoke(pending.getInt("resultCode"), pending.getParcelable("data", Intent.class));
        }
        return code;
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Object code = codesByKey.remove(key);
            if (code != null) {
                keysByCode.remove(code);
            }
        }
        callbacksByKey.remove(key);
        pendingResults.remove(key);
    }

    public void launch(String key, Intent intent) {
        Integer code = (Integer) codesByKey.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        launchedKeys.add(key);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), code);
        } else {
            activity.startActivityForResult(intent, code);
        }
    }

    /** Hands a result to its key; false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        Function2 callback = (Function2) callbacksByKey.get(key);
        if (callback != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            callback.invoke(resultCode, data);
        } else {
            launchedKeys.remove(key);
            Bundle result = new Bundle();
            result.putInt("resultCode", resultCode);
            result.putParcelable("data", data);
            pendingResults.putBundle(key, result);
        }
        return true;
    }

    public void save(Bundle outState) {
        outState.putIntegerArrayList(KEY_CODES, new ArrayList<Integer>(codesByKey.values()));
        outState.putStringArrayList(KEY_KEYS, new ArrayList<String>(codesByKey.keySet()));
        outState.putStringArrayList(KEY_LAUNCHED, new ArrayList<String>(launchedKeys));
        outState.putBundle(KEY_PENDING, new Bundle(pendingResults));
    }

    public void restore(Bundle savedState) {
        ArrayList<Integer> codes = savedState.getIntegerArrayList(KEY_CODES);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle(KEY_PENDING);
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore goes back to its saved code.
            if (codesByKey.containsKey(key)) {
                Object code = codesByKey.remove(key);
                if (!pendingResults.containsKey(key)) {
                    keysByCode.remove(code);
                }
            }
            keysByCode.put(codes.get(i), key);
            codesByKey.put(key, codes.get(i));
        }
    }
}
