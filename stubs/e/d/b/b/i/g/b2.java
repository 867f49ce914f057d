package e.d.b.b.i.g;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import e.d.b.d.b_2;

/**
 * Stand-in for the consent SDK: consent information kept in the app's SharedPreferences. An update
 * finds that no consent form is required, so ads may be requested.
 */
public final class b2 implements b_2 {
    public final Context context;
    public final Store a;
    /** Guards {@link #d}. */
    public final Object c = new Object();
    /** Whether the information has been brought up to date. */
    public boolean d;

    b2(Context context) {
        this.context = context.getApplicationContext();
        this.a = new Store(this.context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    @Override
    public boolean a() {
        String status = a.c.getString("consent_status", "UNKNOWN");
        return "NOT_REQUIRED".equals(status) || "OBTAINED".equals(status);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, b_3 onSuccess, b_2.a onFailure) {
        a.c.edit()
                .putString("consent_status", "NOT_REQUIRED")
                .putString("privacy_options_requirement_status", c_2.NOT_REQUIRED.name())
                .apply();
        synchronized (c) {
            d = true;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** Where the consent information is stored. */
    public static final class Store {
        public final SharedPreferences c;

        Store(SharedPreferences preferences) {
            this.c = preferences;
        }
    }
}
