/*
 * Keeps two shared composable lambdas that the static block builds at class load: the header from
 * the private banner and the footer from the public banner.
 */
package app.chat.compose;

import app.collections.ComposableLambda;

public abstract class DialogContent {
    public static final ComposableLambda footerContent;

    public static final ComposableLambda headerContent;

    static {
        headerContent = new ComposableLambda(-1610364389, false, BannerLambda.PRIVATE_BANNER);
        footerContent = new ComposableLambda(1568978333, false, BannerLambda.PUBLIC_BANNER);
    }
}
