/*
 * Provides one shared analytics event named "nickname_name_chosen". Equality checks only the type,
 * and the hash code and display label NicknameNameChosen are fixed.
 */
package app.analytics4;

public final class NicknameNameChosenEvent extends AnalyticsEvent {
    public static final NicknameNameChosenEvent instance = new NicknameNameChosenEvent("nickname_name_chosen");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NicknameNameChosenEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 212020418;
    }

    public final String toString() {
        return "NicknameNameChosen";
    }

    public NicknameNameChosenEvent(String str) {
        super(str);
    }
}
