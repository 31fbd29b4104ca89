/*
 * Holds one shared composable lambda wrapping ChipContentLambda.TOOLBAR_CONTENT, created once at
 * class load.
 */
package app.chat.compose;

import app.collections.ComposableLambda;

public abstract class ToolbarContent {

    public static final ComposableLambda toolbarContent = new ComposableLambda(978564057, false, ChipContentLambda.TOOLBAR_CONTENT);
}
