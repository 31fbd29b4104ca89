/*
 * Holds two static composable lambdas, one wrapping the share button content and one wrapping the
 * finish-creation button content.
 */
package app.chatbot.share;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TransitionStyles {
    /**
     * The boolean false creates the lambda untracked.
     */
    public static final ComposableLambdaImpl pinnedStyle = new ComposableLambdaImpl(-821304098, false, AccentButtonContent.SHARE_BUTTON);
    public static final ComposableLambdaImpl unpinnedStyle = new ComposableLambdaImpl(1117621264, false, AccentButtonContent.FINISH_CREATION_BUTTON);
}
