package e.f;

import android.content.Context;

/** Stand-in for the push service: records the start call; no network. */
public class a {
    public Context context;
    public String appId;

    public void initWithContext(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
