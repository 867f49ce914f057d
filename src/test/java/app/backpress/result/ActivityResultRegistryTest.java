/*
 * Each test registers keys on a bare subclass of the registry, reads the request code it assigned
 * through keyToCode, and calls dispatchResult directly. The contract turns a result into a string,
 * and the callback appends that string to received, so the list shows which results arrived and in
 * what order. pendingKeys is filled by hand to mark a key as awaiting a result.
 */
package app.backpress.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.backpress.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests dispatching, keeping and releasing results in {@link ActivityResultRegistry}. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultRegistryTest {
    private final ActivityResultRegistry registry = new ActivityResultRegistry() {};
    private final List<String> received = new ArrayList<>();

    /** Turns the result code and the Intent's "v" extra into "code:v". */
    private final ActivityResultContract<Void, String> contract =
            new ActivityResultContract<Void, String>() {
                @Override
                public String parseResult(int resultCode, Intent intent) {
                    return resultCode + ":" + (intent == null ? null : intent.getStringExtra("v"));
                }
            };

    private static Intent intent(String value) {
        return new Intent().putExtra("v", value);
    }

    @Test
    public void dispatchedResultReachesCallbackParsed() {
        registry.register("k", contract, received::add);
        int code = registry.keyToCode.get("k");

        // Example: code -1 with the extra a parses to "-1:a".
        assertTrue(registry.dispatchResult(code, -1, intent("a")));
        assertEquals(List.of("-1:a"), received);
    }

    @Test
    public void resultAfterUnregisterIsDeliveredOnReregister() {
        registry.register("k", contract, received::add);
        int code = registry.keyToCode.get("k");
        // Marking the key pending before unregister keeps its code mapping, so the later dispatch
        // is still accepted.
        registry.pendingKeys.add("k");
        registry.unregister("k");

        // The result is accepted but held, because no callback is registered. Registering the same
        // key again reuses its old code and delivers "3:b" at once.
        assertTrue(registry.dispatchResult(code, 3, intent("b")));
        assertTrue(received.isEmpty());

        registry.register("k", contract, received::add);
        assertEquals(code, (int) registry.keyToCode.get("k"));
        assertEquals(List.of("3:b"), received);
    }

    @Test
    public void unknownRequestCodeIsRefused() {
        registry.register("k", contract, received::add);
        int code = registry.keyToCode.get("k");

        // Only one key is registered, so code + 1 maps to no key; dispatch returns false and
        // nothing is parsed.
        assertFalse(registry.dispatchResult(code + 1, -1, null));
        assertTrue(received.isEmpty());
    }

    @Test
    public void unregisterKeepsMappingOnlyWhileResultAwaited() {
        registry.register("awaited", contract, received::add);
        registry.register("idle", contract, received::add);
        int awaited = registry.keyToCode.get("awaited");
        int idle = registry.keyToCode.get("idle");
        registry.pendingKeys.add("awaited");

        registry.unregister("awaited");
        registry.unregister("idle");

        // The awaited key keeps both directions of its mapping, and the idle key loses both.
        assertEquals(awaited, (int) registry.keyToCode.get("awaited"));
        assertEquals("awaited", registry.codeToKey.get(awaited));
        assertNull(registry.keyToCode.get("idle"));
        assertNull(registry.codeToKey.get(idle));
    }
}
