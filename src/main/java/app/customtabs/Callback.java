package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder interface through which a custom tabs service calls its client back.
 */
public interface Callback extends IInterface {
    /**
     * This must equal the other side's descriptor exactly, or enforceInterface there rejects the
     * call.
     */
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    /** The local side: a binder that answers to the descriptor with itself. */
    abstract class Stub extends Binder implements Callback {
        public Stub() {
            // This makes queryLocalInterface return this object within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
