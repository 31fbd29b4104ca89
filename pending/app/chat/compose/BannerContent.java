/*
 * Holds one shared composable lambda wrapping BannerLambda.ICON_BANNER, built once at class load.
 */
package app.chat.compose;

import app.collections.ComposableLambda;

public abstract class BannerContent {

    public static final ComposableLambda bannerContent = new ComposableLambda(-1406085524, false, BannerLambda.ICON_BANNER);
}
