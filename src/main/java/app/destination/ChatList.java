/*
 * Singleton navigation destination that passes "chat_list" and 1 to ScreenSourceBase and holds no
 * fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class ChatList extends ScreenSourceBase {
    public static final ChatList INSTANCE = new ChatList("chat_list", 1);

    /**
     * Equality is by type only, which lets all instances share one fixed hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 317740813;
    }

    @Override
    public final String toString() {
        return "ChatList";
    }

    public ChatList(String str, int i) {
        super(str, i);
    }
}
