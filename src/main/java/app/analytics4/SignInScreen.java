/*
 * Provides one shared onboarding step with route "sign_in". Its flag is false, so isLoading()
 * reports false. Equality checks only the type.
 */
package app.analytics4;

public final class SignInScreen extends Screen {
    public static final SignInScreen instance = new SignInScreen("sign_in", false);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1685896339;
    }

    public final String toString() {
        return "SignIn";
    }

    public SignInScreen(String str, boolean z) {
        super(str, z);
    }
}
