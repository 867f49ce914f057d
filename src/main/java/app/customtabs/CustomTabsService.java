/*
 * Declares the three calls a custom-tabs service offers over Binder, plus a client-side Proxy that
 * turns each call into a Parcel transaction on a remote IBinder. Each Proxy method writes the
 * interface token first and then its arguments in a fixed order. It sends a numbered transaction,
 * rethrows any exception the far side wrote into the reply, and reads back an int that counts as
 * true when nonzero. Both parcels come from the Parcel pool and are recycled in a finally block,
 * so they are released even when transact or readException throws.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {
    boolean mayLaunchUrl(Callback iCustomTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    boolean newSession(Callback iCustomTabsCallback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements CustomTabsService {
        public static class Proxy implements CustomTabsService {
            /**
             * The Binder that every call is sent through; the constructor sets it, and asBinder
             * returns it.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                IBinder iBinder = this.remote;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token before it reads any argument, so it
                    // must come first and must match the descriptor that side expects.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Transaction codes 2, 3 and 4 pick warmup, newSession and mayLaunchUrl, and
                    // they must match the receiving side's numbering; flags 0 makes the call block
                    // until the reply arrives.
                    iBinder.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(Callback iCustomTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                // Starts as true and is cleared only when the reply int is 0, so it gives the same
                // answer as the nonzero test in the other methods.
                boolean result = true;
                IBinder iBinder = this.remote;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(iCustomTabsCallback != null ? (Callback.Stub) iCustomTabsCallback : null);
                    // A marker of 1 or 0 comes before the Uri so the reader knows whether a Uri
                    // follows; for null, only the 0 is written.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The bundle is flagged the same way, 1 when it follows and 0 for null.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeTypedList writes a null list as a length of -1, which the reader can
                    // tell apart from an empty list.
                    data.writeTypedList(list);
                    iBinder.transact(4, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(Callback iCustomTabsCallback) throws RemoteException {
                IBinder iBinder = this.remote;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder((Callback.Stub) iCustomTabsCallback);
                    iBinder.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
