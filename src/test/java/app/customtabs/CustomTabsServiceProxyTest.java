/*
 * A local Binder plays the service: the proxy's calls reach its onTransact. onTransact records the
 * transaction code, unpacks the arguments in the order the proxy must write them, and replies with
 * no exception and a chosen int. Each test sets that int, calls one proxy method, and checks the
 * recorded code and arguments. A reply of 1 must read as true and 0 as false.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests what {@link CustomTabsService.Stub.Proxy} sends and how it reads the reply. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceProxyTest {

    /** A service side that records each transaction and answers with a fixed int. */
    private static class Remote extends Binder {
        int answer;
        int code;
        final List<Object> args = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // enforceInterface reads the descriptor token the proxy writes first and throws if the
            // token differs, so a wrong descriptor fails every test.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 2 carries a single long; every other code starts with a callback binder.
            if (code == 2) {
                args.add(data.readLong());
            } else {
                args.add(data.readStrongBinder());
            }
            if (code == 4) {
                // Each optional value is preceded by an int flag: nonzero means the object follows
                // and 0 means nothing does. The flag is recorded as well.
                int hasUri = data.readInt();
                args.add(hasUri);
                args.add(hasUri != 0 ? Uri.CREATOR.createFromParcel(data) : null);
                int hasExtras = data.readInt();
                args.add(hasExtras);
                args.add(hasExtras != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                // The list comes last, so mayLaunchUrl records binder, uri flag, uri, extras flag,
                // extras and list at indices 0 to 5.
                args.add(data.createTypedArrayList(Bundle.CREATOR));
            }
            reply.writeNoException();
            // The answer is written after the no-exception marker, which the proxy must read past
            // before it reads its boolean.
            reply.writeInt(answer);
            return true;
        }
    }

    private final Remote remote = new Remote();
    private final CustomTabsService proxy = new CustomTabsService.Stub.Proxy(remote);
    private final Callback callback = new Callback.Stub() {};

    @Test
    public void warmupSendsFlagsAndReturnsAnswer() throws Exception {
        remote.answer = 1;
        assertTrue(proxy.warmup(42L));
        assertEquals(2, remote.code);
        assertEquals(List.of(42L), remote.args);

        remote.answer = 0;
        assertFalse(proxy.warmup(7L));
    }

    @Test
    public void newSessionSendsCallbackBinderAndReturnsAnswer() throws Exception {
        remote.answer = 1;
        assertTrue(proxy.newSession(callback));
        assertEquals(3, remote.code);
        assertSame(callback.asBinder(), remote.args.get(0));

        remote.answer = 0;
        assertFalse(proxy.newSession(callback));
    }

    @Test
    public void mayLaunchUrlSendsArgumentsInOrder() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Bundle other = new Bundle();
        other.putInt("n", 5);
        Uri uri = Uri.parse("https://example.com/a");

        remote.answer = 1;
        assertTrue(proxy.mayLaunchUrl(callback, uri, bundle, List.of(other)));

        assertEquals(4, remote.code);
        assertSame(callback.asBinder(), remote.args.get(0));
        // Index 1 is the uri's presence flag, which is 1 here because a uri was passed.
        assertEquals(1, remote.args.get(1));
        assertEquals(uri, remote.args.get(2));
        assertEquals(1, remote.args.get(3));
        assertEquals("v", ((Bundle) remote.args.get(4)).getString("k"));
        List<?> list = (List<?>) remote.args.get(5);
        assertEquals(1, list.size());
        assertEquals(5, ((Bundle) list.get(0)).getInt("n"));

        remote.answer = 0;
        assertFalse(proxy.mayLaunchUrl(callback, uri, bundle, List.of(other)));

        // With no extras the absence flag 0 is sent in their place.
        remote.args.clear();
        remote.answer = 1;
        assertTrue(proxy.mayLaunchUrl(callback, uri, null, null));
        assertEquals(0, remote.args.get(3));
        assertNull(remote.args.get(4));
    }
}
