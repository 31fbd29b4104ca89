/*
 * Provides one shared analytics event named "date_action". Any two instances are equal because
 * only the type is compared, and the hash code is constant.
 */
package app.analytics4;

public final class DateActionChosenEvent extends AnalyticsEvent {
    public static final DateActionChosenEvent instance = new DateActionChosenEvent("date_action");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateActionChosenEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1945528749;
    }

    public final String toString() {
        return "DateActionChosen";
    }

    public DateActionChosenEvent(String str) {
        super(str);
    }
}
