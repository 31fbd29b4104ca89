/*
 * Builds a MessageSender from user ID, name, avatar and bot flag. Getters read the wrapped
 * instance, and each setter calls copyOnWrite() before the message's package-private static
 * setter, then returns this so calls chain.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link MessageSender}.
 */
public final class MessageSenderBuilder extends GeneratedMessageLite.Builder<MessageSender, MessageSenderBuilder> implements MessageLiteOrBuilder {
    /**
     * Package-private; MessageSender.newBuilder() creates it with the shared default instance, so
     * every field starts empty or false.
     */
    MessageSenderBuilder(MessageSender defaultInstance) {
        super(defaultInstance);
    }

    public String getUserID() {
        return ((MessageSender) instance).getUserID();
    }

    public MessageSenderBuilder setUserID(String value) {
        copyOnWrite();
        // The three String setters throw NullPointerException on null, while setIsBot takes any
        // boolean.
        MessageSender.setUserID((MessageSender) instance, value);
        return this;
    }

    public String getName() {
        return ((MessageSender) instance).getName();
    }

    public MessageSenderBuilder setName(String value) {
        copyOnWrite();
        MessageSender.setName((MessageSender) instance, value);
        return this;
    }

    public String getAvatar() {
        return ((MessageSender) instance).getAvatar();
    }

    public MessageSenderBuilder setAvatar(String value) {
        copyOnWrite();
        MessageSender.setAvatar((MessageSender) instance, value);
        return this;
    }

    public boolean getIsBot() {
        return ((MessageSender) instance).getIsBot();
    }

    public MessageSenderBuilder setIsBot(boolean value) {
        copyOnWrite();
        MessageSender.setIsBot((MessageSender) instance, value);
        return this;
    }
}
