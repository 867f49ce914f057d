/*
 * Routes activity results to callbacks registered under string keys. register gives each new key a
 * random request code, keeps codeToKey and keyToCode as inverse maps, and stores the callback with
 * its contract. dispatchResult later maps a request code back to its key. It then either parses
 * the result for the live callback or stores it raw in savedResults. A result stored while no
 * callback is registered is handed over, parsed, on the next register for that key. unregister
 * drops the callback and any held results, but keeps the code mapping while the key is in
 * pendingKeys.
 */
package app.backpress.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.backpress.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Keeps result callbacks by key, together with the request codes generated for them.
 */
public abstract class ActivityResultRegistry {
    public Random random = new Random();
    public final Map<Integer, String> codeToKey = new HashMap<>();
    public final Map<String, Integer> keyToCode = new HashMap<>();
    public final Map<String, LauncherHolder> launchers = new HashMap<>();
    public ArrayList<String> pendingKeys = new ArrayList<>();

    public transient final Map<String, CallbackEntry<?>> callbacks = new HashMap<>();

    /**
     * Holds already-parsed outputs per key; register delivers these before any raw entry in
     * savedResults.
     */
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Bundle savedResults = new Bundle();


    /**
     * Returns false for a request code that no register call produced, so the caller can handle it
     * elsewhere. Otherwise the key stops being pending and the result is delivered or stored.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        pendingKeys.remove(key);
        doDispatch(key, resultCode, data, callbacks.get(key));
        return true;
    }

    private <O> void doDispatch(String key, int resultCode, Intent data,
                                CallbackEntry<O> callbackEntry) {
        // When the key has no callback, for example after unregister while a result was pending,
        // the raw code and Intent are stored. A later register can then parse them with its own
        // contract.
        if (callbackEntry != null && callbackEntry.callback != null) {
            ActivityResultCallback<O> callback = callbackEntry.callback;
            callback.onActivityResult(callbackEntry.contract.parseResult(resultCode, data));
        } else {
            // Remove any parsed pending result
            pendingResults.remove(key);
            // And add these raw results to our results map
            savedResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
    }

    public final <I, O> ActivityResultLauncher<I> register(
            final String key,
            final ActivityResultContract<I, O> contract,
            final ActivityResultCallback<O> callback) {

        int requestCode;
        // A key already seen keeps its request code, so registering it again replaces only the
        // callback and contract.
        if (!keyToCode.containsKey(key)) {
            // Request codes are kept at or above 0x10000
            requestCode = random.nextInt(2147418112) + 0x10000;
            // nextInt yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647, the int
            // maximum, with no overflow. The loop draws again until the code is unused.
            while (codeToKey.containsKey(requestCode)) {
                requestCode = random.nextInt(2147418112) + 0x10000;
            }
            codeToKey.put(requestCode, key);
            keyToCode.put(key, requestCode);
        } else {
            requestCode = keyToCode.get(key);
        }

        callbacks.put(key, new CallbackEntry<>(callback, contract));

        if (pendingResults.containsKey(key)) {
            @SuppressWarnings("unchecked") final O pendingResult = (O) pendingResults.get(key);
            // deliver a pending result right away
            pendingResults.remove(key);
            callback.onActivityResult(pendingResult);
        }

        ActivityResult activityResult = savedResults.getParcelable(key);
        if (activityResult != null) {
            savedResults.remove(key);
            callback.onActivityResult(contract.parseResult(activityResult.resultCode,
                    activityResult.data));
        }

        return new ActivityResultLauncher<I>() {
            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public final void unregister(String key) {

        // Keeping the mappings for a pending key lets a late result still be matched by
        // dispatchResult. Since the callback is gone, that result then goes into savedResults.
        if (!pendingKeys.contains(key)) {
            // Only remove the mappings if we aren't waiting for a result
            Integer requestCode = keyToCode.remove(key);
            if (requestCode != null) {
                codeToKey.remove(requestCode);
            }
        }

        callbacks.remove(key);
        if (pendingResults.containsKey(key)) {
            Log.w(
                    "ActivityResultRegistry",
                    "Dropping pending result for request " + key + ": " + pendingResults.get(key));
            pendingResults.remove(key);
        }
        if (savedResults.containsKey(key)) {
            Log.w(
                    "ActivityResultRegistry",
                    "Dropping pending result for request "
                            + key
                            + ": "
                            + savedResults.getParcelable(key));
            savedResults.remove(key);
        }
        LauncherHolder holder = launchers.get(key);
        if (holder != null) {
            throw null;
        }
    }

    public static class CallbackEntry<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackEntry(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public static class LauncherHolder {
    }
}
