/*
 * Holds one composable lambda, built once at class load, wrapping the add-button content.
 */
package app.groupchat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StateHolder {
    public static final ComposableLambdaImpl initialState = new ComposableLambdaImpl(-1442321521, false, AddButtonContentKt.getAddButtonContent());
}
