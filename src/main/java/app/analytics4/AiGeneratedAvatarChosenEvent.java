/*
 * Provides one shared analytics event named "generated_avatars_chosen". Every instance equals
 * every other and has the same fixed hash code.
 */
package app.analytics4;

public final class AiGeneratedAvatarChosenEvent extends AnalyticsEvent {
    public static final AiGeneratedAvatarChosenEvent instance = new AiGeneratedAvatarChosenEvent("generated_avatars_chosen");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, because the class holds no state beyond the name it
        // passes to the base class.
        if (!(obj instanceof AiGeneratedAvatarChosenEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1282764645;
    }

    public final String toString() {
        return "AiGeneratedAvatarChosen";
    }

    public AiGeneratedAvatarChosenEvent(String str) {
        super(str);
    }
}
