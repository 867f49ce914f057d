package app.backpress.result.contract;

import android.content.Intent;

/**
 * Turns the raw result of an activity, its code and data, into the output type O.
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * intent may be null when the activity returned no data.
     */
    public abstract O parseResult(int resultCode, Intent intent);
}
