package app.imagesearch.ui;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the callback interface c(Object).
 */
public final class FunctionConsumer implements e.d.b.b.m.g_2 {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void c(Object obj) {
        Function1 function = this.function;
        // The callback argument is passed through unchanged to the function.
        function.invoke(obj);
    }
}
