/*
 * The failure's Exception is passed as-is to the wrapped function, and its return value is
 * discarded; no other handling happens here.
 */
package app.imagesearch.ui;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to OnFailureListener's onFailure(Exception).
 */
public final class FunctionHolder implements OnFailureListener {
    public final Function1 function;

    public FunctionHolder(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onFailure(Exception exception) {
        function.invoke(exception);
    }
}
