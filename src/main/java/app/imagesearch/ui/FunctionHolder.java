package app.imagesearch.ui;

import kotlin.jvm.functions.Function1;

/**
 * Holds a Kotlin Function1 reference and adds no behaviour.
 */
public final class FunctionHolder {
    public final Function1 function;

    public FunctionHolder(Function1 function) {
        this.function = function;
    }
}
