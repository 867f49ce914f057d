package com.google.android.gms.ads;

import android.content.Context;

import e.d.b.b.a.a0.b_2;
import e.d.b.b.a.a0.c_2;

/** Stand-in for the ads SDK's entry point: starting it completes at once. */
public class MobileAds {
    public static boolean started;

    /** Starts the SDK, then tells the listener. */
    public static void a(Context context, c_2 listener) {
        // The listener is told at once here. The real SDK tells it only after its start-up
        // completes.
        started = true;
        listener.a(new b_2());
    }
}
