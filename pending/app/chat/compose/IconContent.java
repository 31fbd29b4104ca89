/*
 * Holds one shared composable lambda built from BannerLambda.INSTANCE at class load.
 */
package app.chat.compose;

import app.collections.ComposableLambda;

public abstract class IconContent {

    public static final ComposableLambda iconContent = new ComposableLambda(-858399535, false, BannerLambda.INSTANCE);
}
