/*
 * Provides one shared analytics event named "premium_features_finished". Equality checks only the
 * type, and the hash code and display label PremiumFeaturesFinished are fixed.
 */
package app.analytics4;

public final class PremiumFeaturesFinishedEvent extends AnalyticsEvent {
    public static final PremiumFeaturesFinishedEvent instance = new PremiumFeaturesFinishedEvent("premium_features_finished");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumFeaturesFinishedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1947372239;
    }

    public final String toString() {
        return "PremiumFeaturesFinished";
    }

    public PremiumFeaturesFinishedEvent(String str) {
        super(str);
    }
}
