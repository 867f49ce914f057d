package e.d.b.d;

import android.app.Activity;

/** Stand-in for the consent SDK: the user's consent information. */
public interface b_2 {
    /** Whether ads may be requested. */
    boolean a();

    /** Brings the consent information up to date, then tells one of the two listeners. */
    void requestConsentInfoUpdate(Activity activity, b_3 onSuccess, a onFailure);

    /** Told when the consent information is up to date. */
    interface b_3 {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when the consent information could not be brought up to date. */
    interface a {
        void onConsentInfoUpdateFailure(d_2 error);
    }

    /** Whether the user must be offered the privacy options. */
    enum c_2 {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }
}
