/*
 * Provides one shared analytics event named "init". Any two instances are equal because only the
 * type is compared, and the hash code is constant.
 */
package app.analytics4;

public final class InitialEvent extends AnalyticsEvent {
    public static final InitialEvent instance = new InitialEvent("init");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -342748211;
    }

    public final String toString() {
        return "Initial";
    }

    public InitialEvent(String str) {
        super(str);
    }
}
