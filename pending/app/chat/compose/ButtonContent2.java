/*
 * Holds one shared composable lambda wrapping ChipContentLambda.BUTTON_CONTENT, created once when
 * the class loads.
 */
package app.chat.compose;

import app.collections.ComposableLambda;

public abstract class ButtonContent2 {

    public static final ComposableLambda buttonContent = new ComposableLambda(-1847650735, false, ChipContentLambda.BUTTON_CONTENT);
}
