/*
 * Provides one shared analytics event named "gems_purchased_finished". Equality checks only the
 * type, and the hash code and display label GemsPurchasedFinished are fixed.
 */
package app.analytics4;

public final class GemsPurchasedFinishedEvent extends AnalyticsEvent {
    public static final GemsPurchasedFinishedEvent instance = new GemsPurchasedFinishedEvent("gems_purchased_finished");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GemsPurchasedFinishedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1035668678;
    }

    public final String toString() {
        return "GemsPurchasedFinished";
    }

    public GemsPurchasedFinishedEvent(String str) {
        super(str);
    }
}
