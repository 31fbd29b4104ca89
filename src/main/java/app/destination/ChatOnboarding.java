/*
 * Destination for one bot's chat onboarding, built with "chat_onboarding" and 1, that keeps the
 * bot id given to its constructor.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class ChatOnboarding extends ScreenSourceBase {
    public final long botId;

    public ChatOnboarding(long j) {
        super("chat_onboarding", 1);
        this.botId = j;
    }

    /**
     * Only botId is compared, so two destinations for the same bot are interchangeable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatOnboarding)) {
            return false;
        }
        ChatOnboarding chatOnboarding = (ChatOnboarding) obj;
        if (this.botId != chatOnboarding.botId) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits; for botId 5 the result is 5.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.botId);
    }

    @Override
    public final String toString() {
        return "ChatOnboarding(botId=" + this.botId + ")";
    }
}
