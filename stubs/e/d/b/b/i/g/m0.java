package e.d.b.b.i.g;

import android.content.Context;

/** Stand-in for the consent SDK's entry point: one consent information per application. */
public final class m0 {
    private static m0 instance;
    private final b2 consentInformation;

    private m0(Context context) {
        consentInformation = new b2(context);
    }

    public static synchronized m0 a(Context context) {
        if (instance == null || instance.consentInformation.context != context.getApplicationContext()) {
            instance = new m0(context);
        }
        return instance;
    }

    /** The application's consent information. */
    public b2 b() {
        return consentInformation;
    }
}
