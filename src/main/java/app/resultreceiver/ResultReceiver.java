/*
 * Carries a result receiver across processes as a single strong binder inside a Parcel. Writing
 * sends the held IResultReceiver's binder, creating a local ResultReceiverProxy first if none is
 * held yet. Reading goes through CREATOR and the Parcel constructor and turns the binder back into
 * an interface: the local object when the binder lives in this process, and a Proxy otherwise.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    public IResultReceiver mReceiver;

    public class ResultReceiverProxy extends IResultReceiver.Stub {
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock stops two threads that write at the same time from each creating their own
        // proxy, so every write sends the same binder.
        synchronized (this) {
            if (this.mReceiver == null) {
                this.mReceiver = new ResultReceiverProxy();
            }
            out.writeStrongBinder(this.mReceiver.asBinder());
        }
    }

    public ResultReceiver(Parcel in) {
        IInterface local;
        IBinder binder = in.readStrongBinder();
        if (binder == null) {
            local = null;
        } else {
            IInterface iin = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // A binder from another process has no local interface, so calls to it have to go
            // through a Proxy; a null binder leaves mReceiver null.
            if (iin == null || !(iin instanceof IResultReceiver)) {
                local = new IResultReceiver.Stub.Proxy(binder);
            } else {
                local = (IResultReceiver) iin;
            }
        }
        this.mReceiver = (IResultReceiver) local;
    }
}
