/*
 * Singleton analytics screen for "chat_options", built with the Screen flag true, and carrying no
 * fields beyond those of Screen.
 */
package app.analytics4;

public final class ChatOptions extends Screen {
    public static final ChatOptions INSTANCE = new ChatOptions("chat_options", true);

    /**
     * Equality rests on the type check alone, which is why hashCode can return one constant.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 663343963;
    }

    @Override
    public final String toString() {
        return "ChatOptions";
    }

    public ChatOptions(String str, boolean z) {
        super(str, z);
    }
}
