package e.d.b.d;

import android.app.Activity;

import e.d.b.b.i.g.m0;

/** Stand-in for the consent SDK: the consent form, shown only when the consent status asks for it. */
public final class a {
    private a() {
    }

    /**
     * Shows the consent form if the user's consent is required and not yet given, then tells the
     * listener. The stand-in has no form: a required consent is reported as an error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, a_2 listener) {
        String status = m0.a(activity).b().a.c.getString("consent_status", "UNKNOWN");
        listener.a("REQUIRED".equals(status) ? new d_2(1, "No consent form is available") : null);
    }

    /** Told when the consent form is closed, with the error if any. */
    public interface a_2 {
        void a(d_2 error);
    }
}
