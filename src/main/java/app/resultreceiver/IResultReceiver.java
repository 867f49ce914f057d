package app.resultreceiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder interface a {@link ResultReceiver} travels as.
 */
public interface IResultReceiver extends IInterface {
    /**
     * This must equal the remote side's descriptor exactly, or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    /** The local side: a binder that answers to the descriptor with itself. */
    abstract class Stub extends Binder implements IResultReceiver {
        public Stub() {
            // This makes queryLocalInterface return this object in-process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The remote side: wraps a binder of another process. */
        public static class Proxy implements IResultReceiver {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Writing a proxy into a Parcel passes on the wrapped remote binder, not a new
                // local one.
                return remote;
            }
        }
    }
}
