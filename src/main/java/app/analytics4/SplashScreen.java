/*
 * Provides one shared onboarding step with route "splash". Its flag is false, so isLoading()
 * reports false. Equality checks only the type.
 */
package app.analytics4;

public final class SplashScreen extends Screen {
    public static final SplashScreen instance = new SplashScreen("splash", false);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1679293934;
    }

    public final String toString() {
        return "Splash";
    }

    public SplashScreen(String str, boolean z) {
        super(str, z);
    }
}
