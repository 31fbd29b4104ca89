/*
 * Holds two composable lambdas, one wrapping BotListPlaceholder.INSTANCE and one wrapping
 * ComposeSkippableContent.INSTANCE. Both are built once at class load and shared.
 */
package app.bot.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChatToolbarBindingImpl {
    public static final ComposableLambdaImpl placeholderLambda;
    public static final ComposableLambdaImpl skippableLambda;

    static {
        placeholderLambda = new ComposableLambdaImpl(1240941959, false, BotListPlaceholder.INSTANCE);
        skippableLambda = new ComposableLambdaImpl(547286150, false, ComposeSkippableContent.INSTANCE);
    }
}
