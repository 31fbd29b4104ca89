/*
 * Provides one shared analytics event named "chat_options_selected". Equality depends on type
 * alone, and the hash code and display label ChatActionsChosen are fixed.
 */
package app.analytics4;

public final class ChatActionsChosenEvent extends AnalyticsEvent {
    public static final ChatActionsChosenEvent instance = new ChatActionsChosenEvent("chat_options_selected");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatActionsChosenEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 562263968;
    }

    public final String toString() {
        return "ChatActionsChosen";
    }

    public ChatActionsChosenEvent(String str) {
        super(str);
    }
}
