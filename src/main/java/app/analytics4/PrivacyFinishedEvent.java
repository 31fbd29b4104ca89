/*
 * Provides one shared analytics event named "privacy", shown as PrivacyFinished. Equality checks
 * only the type, and the hash code is constant.
 */
package app.analytics4;

public final class PrivacyFinishedEvent extends AnalyticsEvent {
    public static final PrivacyFinishedEvent instance = new PrivacyFinishedEvent("privacy");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyFinishedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1190108253;
    }

    public final String toString() {
        return "PrivacyFinished";
    }

    public PrivacyFinishedEvent(String str) {
        super(str);
    }
}
