/*
 * Provides one shared analytics event named "journey", shown as JourneyFinished. Equality checks
 * only the type, and the hash code is constant.
 */
package app.analytics4;

public final class JourneyFinishedEvent extends AnalyticsEvent {
    public static final JourneyFinishedEvent instance = new JourneyFinishedEvent("journey");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JourneyFinishedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2145400795;
    }

    public final String toString() {
        return "JourneyFinished";
    }

    public JourneyFinishedEvent(String str) {
        super(str);
    }
}
