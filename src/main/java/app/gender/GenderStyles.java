/*
 * Two shared composable lambdas built once at class load. Each wraps a different SlotLambda
 * instance under its own fixed integer key.
 */
package app.gender;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GenderStyles {
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(
            -1806244582, false, SlotLambda.BLANK_INSTANCE);
    public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(
            -269478373, false, SlotLambda.LABELED_INSTANCE);
}
