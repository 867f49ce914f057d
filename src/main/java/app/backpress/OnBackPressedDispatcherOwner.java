package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import d.s.l;

/**
 * Interface implemented by objects which own an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedDispatcherOwner extends l {
    /**
     * Returns the dispatcher owned by this object; implementers decide how it is created.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
