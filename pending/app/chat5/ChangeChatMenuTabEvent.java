/*
 * Event whose tab is always ChatMenuTabEvent.Goals, so every instance equals every other: equals
 * accepts any ChangeChatMenuTabEvent, and hashCode and toString both come from that one constant
 * tab.
 */
package app.chat5;

import android.os.Parcelable;

public final class ChangeChatMenuTabEvent extends ChatMenuTab {
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChangeChatMenuTabEvent)) {
                return false;
            }
            ChangeChatMenuTabEvent changeChatMenuTabEvent = (ChangeChatMenuTabEvent) obj;
            Parcelable.Creator<ChatMenuTabEvent> creator = ChatMenuTabEvent.CREATOR;
            changeChatMenuTabEvent.getClass();
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return ChatMenuTabEvent.Goals.hashCode();
    }

    public final String toString() {
        return "ChangeChatMenuTab(tab=" + ChatMenuTabEvent.Goals + ")";
    }
}
