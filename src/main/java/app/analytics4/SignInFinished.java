/*
 * Singleton analytics event named "sign_in_finished"; it keeps the inherited empty extras and adds
 * no data of its own.
 */
package app.analytics4;

public final class SignInFinished extends AnalyticsEvent {
    public static final SignInFinished INSTANCE = new SignInFinished("sign_in_finished");

    /**
     * Equality is by type only, so the constant hash code is consistent with equals for every
     * instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInFinished)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -701598293;
    }

    @Override
    public final String toString() {
        return "SignInFinished";
    }

    public SignInFinished(String str) {
        super(str);
    }
}
