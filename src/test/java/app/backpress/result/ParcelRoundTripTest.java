/*
 * Each test writes a value into a Parcel, rewinds it and reads it back through the CREATOR. The
 * tests check that ActivityResult keeps its code and Intent, including a null Intent, and that a
 * local ResultReceiver comes back holding the same binder object.
 */
package app.backpress.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Parcel;

import app.resultreceiver.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests that results and result receivers come back whole from a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel p = Parcel.obtain();
        try {
            result.writeToParcel(p, 0);
            // Reading starts at the current position, which writing left at the end, so the parcel
            // must be rewound to 0 first.
            p.setDataPosition(0);
            return ActivityResult.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    @Test
    public void activityResultKeepsCodeAndIntent() {
        Intent data = new Intent("app.ACTION").putExtra("v", "x");

        ActivityResult back = roundTrip(new ActivityResult(-1, data));

        assertEquals(-1, back.resultCode);
        assertEquals("app.ACTION", back.data.getAction());
        assertEquals("x", back.data.getStringExtra("v"));
    }

    @Test
    public void activityResultKeepsNullData() {
        ActivityResult back = roundTrip(new ActivityResult(7, null));

        assertEquals(7, back.resultCode);
        assertNull(back.data);
    }

    @Test
    public void localResultReceiverComesBackAsItself() {
        Parcel empty = Parcel.obtain();
        // A parcel holding only a null binder gives the ResultReceiver constructor something to
        // read.
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        ResultReceiver receiver = new ResultReceiver(empty);
        empty.recycle();

        Parcel p = Parcel.obtain();
        receiver.writeToParcel(p, 0);
        p.setDataPosition(0);
        ResultReceiver back = ResultReceiver.CREATOR.createFromParcel(p);
        p.recycle();

        assertNotNull(receiver.mReceiver);
        // Within one process the binder read back is the very object written, so the test checks
        // identity, not just equality.
        assertSame(receiver.mReceiver, back.mReceiver);
    }
}
