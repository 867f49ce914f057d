package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * Interface implemented by objects which own an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    /**
     * Returns the dispatcher owned by this object; implementers decide how it is created.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
