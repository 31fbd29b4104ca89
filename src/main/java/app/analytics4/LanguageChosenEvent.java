/*
 * Provides one shared analytics event named "language_chosen". Any two instances are equal because
 * only the type is compared, and the hash code is constant.
 */
package app.analytics4;

public final class LanguageChosenEvent extends AnalyticsEvent {
    public static final LanguageChosenEvent instance = new LanguageChosenEvent("language_chosen");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageChosenEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 348383297;
    }

    public final String toString() {
        return "LanguageChosen";
    }

    public LanguageChosenEvent(String str) {
        super(str);
    }
}
