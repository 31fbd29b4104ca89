/*
 * Runs the function currently held in callbackState on each back press, so changing the state's
 * value changes the action without registering a new callback.
 */
package app.compose3;

import androidx.compose.runtime.MutableState;


import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {

    public final MutableState callbackState;

    public BackPressCallback(boolean enabled, MutableState callback) {
        super(enabled);
        callbackState = callback;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0) callbackState.getValue()).invoke();
    }
}
