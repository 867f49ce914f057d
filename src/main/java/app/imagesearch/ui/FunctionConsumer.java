/*
 * Each success value goes unchanged to the wrapped function as an untyped Object. The function's
 * return value is dropped, and this class does no checking or logging of its own.
 */
package app.imagesearch.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to OnSuccessListener's onSuccess(Object).
 */
public final class FunctionConsumer implements OnSuccessListener {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        function.invoke(obj);
    }
}
