/*
 * Creates a composable lambda once, at class load, that wraps the onboarding overlay content under
 * a fixed key.
 */
package app.onboarding3;

import app.collections.ComposableLambda;

public abstract class ThemeDefaults {

    public static final ComposableLambda composableLambda;

    static {
        composableLambda = new ComposableLambda(1096891331, false, OnboardingOverlayContent.content);
    }
}
