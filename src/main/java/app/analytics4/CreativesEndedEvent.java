/*
 * Provides one shared analytics event named "creatives_ended". Any two instances are equal because
 * equality checks only the type, and the hash code is constant.
 */
package app.analytics4;

public final class CreativesEndedEvent extends AnalyticsEvent {
    public static final CreativesEndedEvent instance = new CreativesEndedEvent("creatives_ended");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreativesEndedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1276551629;
    }

    public final String toString() {
        return "CreativesEnded";
    }

    public CreativesEndedEvent(String str) {
        super(str);
    }
}
