/*
 * Assembles a Conversation. Conversation.newBuilder() reaches the constructor through
 * dynamicMethod's NEW_BUILDER case, and getters read the wrapped instance. Each setter calls
 * copyOnWrite(), then Conversation's package-private static setter, and returns this so calls
 * chain.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link Conversation}.
 */
public final class ConversationBuilder extends GeneratedMessageLite.Builder<Conversation, ConversationBuilder> implements MessageLiteOrBuilder {
    ConversationBuilder(Conversation defaultInstance) {
        super(defaultInstance);
    }

    public String getChatID() {
        return ((Conversation) instance).getChatID();
    }

    public ConversationBuilder setChatID(String value) {
        // copyOnWrite() has to run before each write so that a message already returned by build()
        // is copied rather than changed.
        copyOnWrite();
        // A null value throws NullPointerException from the getClass() check in
        // Conversation.setChatID, and the same holds for the other String and message setters.
        Conversation.setChatID((Conversation) instance, value);
        return this;
    }

    public boolean getIsGroup() {
        return ((Conversation) instance).getIsGroup();
    }

    public ConversationBuilder setIsGroup(boolean value) {
        copyOnWrite();
        Conversation.setIsGroup((Conversation) instance, value);
        return this;
    }

    public boolean hasInterlocutorProfile() {
        return ((Conversation) instance).hasInterlocutorProfile();
    }

    public app.proto.UserProfile getInterlocutorProfile() {
        // An unset field returns UserProfile's default instance, so check hasInterlocutorProfile()
        // to tell unset from empty.
        return ((Conversation) instance).getInterlocutorProfile();
    }

    public ConversationBuilder setInterlocutorProfile(app.proto.UserProfile value) {
        copyOnWrite();
        // Also sets bit 1 of bitField0_; setLastMessage uses bit 2 and setStats bit 4, and each
        // bit turns its has-method true.
        Conversation.setInterlocutorProfile((Conversation) instance, value);
        return this;
    }

    public boolean hasLastMessage() {
        return ((Conversation) instance).hasLastMessage();
    }

    public ChatMessage getLastMessage() {
        return ((Conversation) instance).getLastMessage();
    }

    public ConversationBuilder setLastMessage(ChatMessage value) {
        copyOnWrite();
        Conversation.setLastMessage((Conversation) instance, value);
        return this;
    }

    public String getBackgroundURL() {
        return ((Conversation) instance).getBackgroundURL();
    }

    public ConversationBuilder setBackgroundURL(String value) {
        copyOnWrite();
        Conversation.setBackgroundURL((Conversation) instance, value);
        return this;
    }

    public int getUnreadMessagesCount() {
        return ((Conversation) instance).getUnreadMessagesCount();
    }

    public ConversationBuilder setUnreadMessagesCount(int value) {
        copyOnWrite();
        Conversation.setUnreadMessagesCount((Conversation) instance, value);
        return this;
    }

    public boolean hasStats() {
        return ((Conversation) instance).hasStats();
    }

    public ChatStats getStats() {
        return ((Conversation) instance).getStats();
    }

    public ConversationBuilder setStats(ChatStats value) {
        copyOnWrite();
        Conversation.setStats((Conversation) instance, value);
        return this;
    }

    public List<app.proto.UserProfile> getGroupBotsList() {
        // The list is read-only, so callers cannot add bots through it and bypass copyOnWrite().
        return java.util.Collections.unmodifiableList(((Conversation) instance).getGroupBotsList());
    }

    public int getGroupBotsCount() {
        return ((Conversation) instance).getGroupBotsCount();
    }

    public ConversationBuilder addGroupBots(app.proto.UserProfile value) {
        copyOnWrite();
        // The first add swaps the initial unmodifiable empty list for a mutable copy via
        // ensureGroupBotsIsMutable.
        Conversation.addGroupBots((Conversation) instance, value);
        return this;
    }

    public ConversationBuilder addAllGroupBots(Iterable<? extends app.proto.UserProfile> values) {
        copyOnWrite();
        // Appends after any existing bots rather than replacing the list.
        Conversation.addAllGroupBots((Conversation) instance, values);
        return this;
    }
}
