/*
 * Fluent builder over a BotDetails message. hasBot and hasProfile report the presence bits, and
 * getBot and getProfile fall back to the default instances when unset. Each setter runs
 * copyOnWrite before delegating, so messages already built keep their values.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link BotDetails}.
 */
public final class BotDetailsBuilder extends GeneratedMessageLite.Builder<BotDetails, BotDetailsBuilder> implements MessageLiteOrBuilder {
    BotDetailsBuilder(BotDetails defaultInstance) {
        super(defaultInstance);
    }

    public boolean hasBot() {
        return ((BotDetails) instance).hasBot();
    }

    public Bot getBot() {
        return ((BotDetails) instance).getBot();
    }

    /**
     * Setting also marks bot as present, and a null value throws from the getClass check in
     * BotDetails.setBot.
     */
    public BotDetailsBuilder setBot(Bot value) {
        copyOnWrite();
        BotDetails.setBot((BotDetails) instance, value);
        return this;
    }

    public boolean hasProfile() {
        return ((BotDetails) instance).hasProfile();
    }

    public UserProfile getProfile() {
        return ((BotDetails) instance).getProfile();
    }

    public BotDetailsBuilder setProfile(UserProfile value) {
        copyOnWrite();
        BotDetails.setProfile((BotDetails) instance, value);
        return this;
    }
}
