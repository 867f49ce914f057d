/*
 * Logs field a and field b of each object passed to b under the ContentValues tag; L is left
 * empty.
 */
package app.ads.nativead;

import android.content.ContentValues;
import android.util.Log;

import e.d.b.b.a.c_2;
import e.d.b.b.a.m;

public class FailedAdListener extends c_2 {
    @Override
    public void L() {

    }

    @Override
    public void b(m loadAdError) {
        int code = loadAdError.a;
        Log.d(ContentValues.TAG, "onAdFailedToLoad: "+loadAdError.b+" code: "+code);
    }
}
