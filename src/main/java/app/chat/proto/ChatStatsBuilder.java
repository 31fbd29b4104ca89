/*
 * Fills a ChatStats message field by field. Each setter calls copyOnWrite() first, so a message
 * already built from this builder stays unchanged, then writes through ChatStats's package-private
 * static setter and returns this for chaining. The getters read the builder's current instance.
 * The constructor is package-private, so builders come from ChatStats.newBuilder() or its
 * NEW_BUILDER case.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ChatStats}.
 */
public final class ChatStatsBuilder extends GeneratedMessageLite.Builder<ChatStats, ChatStatsBuilder> implements MessageLiteOrBuilder {
    ChatStatsBuilder(ChatStats defaultInstance) {
        super(defaultInstance);
    }

    public int getMessagesCount() {
        return ((ChatStats) instance).getMessagesCount();
    }

    /**
     * There is no range check: any int, negative ones included, is stored as given.
     */
    public ChatStatsBuilder setMessagesCount(int value) {
        copyOnWrite();
        ChatStats.setMessagesCount((ChatStats) instance, value);
        return this;
    }

    public int getMessagesSentFromUser() {
        return ((ChatStats) instance).getMessagesSentFromUser();
    }

    public ChatStatsBuilder setMessagesSentFromUser(int value) {
        copyOnWrite();
        ChatStats.setMessagesSentFromUser((ChatStats) instance, value);
        return this;
    }

    public int getMessagesReceived() {
        return ((ChatStats) instance).getMessagesReceived();
    }

    public ChatStatsBuilder setMessagesReceived(int value) {
        copyOnWrite();
        ChatStats.setMessagesReceived((ChatStats) instance, value);
        return this;
    }

    public boolean getDoNotPutToRequests() {
        return ((ChatStats) instance).getDoNotPutToRequests();
    }

    /**
     * Stored as a plain boolean, and false is the default instance's value.
     */
    public ChatStatsBuilder setDoNotPutToRequests(boolean value) {
        copyOnWrite();
        ChatStats.setDoNotPutToRequests((ChatStats) instance, value);
        return this;
    }

    public int getGiftsCount() {
        return ((ChatStats) instance).getGiftsCount();
    }

    public ChatStatsBuilder setGiftsCount(int value) {
        copyOnWrite();
        ChatStats.setGiftsCount((ChatStats) instance, value);
        return this;
    }

    public int getGemsSpent() {
        return ((ChatStats) instance).getGemsSpent();
    }

    /**
     * Like the other counters, gemsSpent starts at 0 in the default instance and each call
     * overwrites it rather than adding to it.
     */
    public ChatStatsBuilder setGemsSpent(int value) {
        copyOnWrite();
        ChatStats.setGemsSpent((ChatStats) instance, value);
        return this;
    }
}
