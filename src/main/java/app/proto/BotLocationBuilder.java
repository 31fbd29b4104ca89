/*
 * Fluent builder over a BotLocation message with four string fields: ID, name, image URL and
 * description. Getters read each field from the builder's instance. Every setter runs copyOnWrite
 * before writing, so messages already built stay unchanged, and then returns the builder for
 * chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link BotLocation}.
 */
public final class BotLocationBuilder extends GeneratedMessageLite.Builder<BotLocation, BotLocationBuilder> implements MessageLiteOrBuilder {
    BotLocationBuilder(BotLocation defaultInstance) {
        super(defaultInstance);
    }

    public String getID() {
        return ((BotLocation) instance).getID();
    }

    /**
     * A null value throws NullPointerException from the getClass check in BotLocation's setter,
     * after the copy. The same holds for the name, image URL and description setters.
     */
    public BotLocationBuilder setID(String value) {
        copyOnWrite();
        BotLocation.setID((BotLocation) instance, value);
        return this;
    }

    public String getName() {
        return ((BotLocation) instance).getName();
    }

    public BotLocationBuilder setName(String value) {
        copyOnWrite();
        BotLocation.setName((BotLocation) instance, value);
        return this;
    }

    public String getImageURL() {
        return ((BotLocation) instance).getImageURL();
    }

    public BotLocationBuilder setImageURL(String value) {
        copyOnWrite();
        BotLocation.setImageURL((BotLocation) instance, value);
        return this;
    }

    public String getDescription() {
        return ((BotLocation) instance).getDescription();
    }

    public BotLocationBuilder setDescription(String value) {
        copyOnWrite();
        BotLocation.setDescription((BotLocation) instance, value);
        return this;
    }
}
