package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class Conversation
extends GeneratedMessageLite<Conversation, ConversationBuilder>
implements MessageLiteOrBuilder {
    private static final Conversation DEFAULT_INSTANCE;
    private static volatile Parser<Conversation> PARSER;
    private int bitField0_;
    public static final int CHATID_FIELD_NUMBER = 1;
    private String chatID_ = "";
    public static final int ISGROUP_FIELD_NUMBER = 2;
    private boolean isGroup_ = false;
    public static final int INTERLOCUTORPROFILE_FIELD_NUMBER = 3;
    private app.proto.UserProfile interlocutorProfile_;
    public static final int LASTMESSAGE_FIELD_NUMBER = 4;
    private ChatMessage lastMessage_;
    public static final int BACKGROUNDURL_FIELD_NUMBER = 5;
    private String backgroundURL_ = "";
    public static final int UNREADMESSAGESCOUNT_FIELD_NUMBER = 6;
    private int unreadMessagesCount_ = 0;
    public static final int STATS_FIELD_NUMBER = 7;
    private ChatStats stats_;
    public static final int GROUPBOTS_FIELD_NUMBER = 8;
    private Internal.ProtobufList<app.proto.UserProfile> groupBots_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new Conversation();
        GeneratedMessageLite.registerDefaultInstance(Conversation.class, DEFAULT_INSTANCE);
    }

    private Conversation() {
    }

    public String getChatID() {
        return chatID_;
    }

    static void setChatID(Conversation msg, String value) {
        value.getClass();
        msg.chatID_ = value;
    }

    public boolean getIsGroup() {
        return isGroup_;
    }

    static void setIsGroup(Conversation msg, boolean value) {
        msg.isGroup_ = value;
    }

    public boolean hasInterlocutorProfile() {
        return (bitField0_ & 1) != 0;
    }

    public app.proto.UserProfile getInterlocutorProfile() {
        return interlocutorProfile_ == null ? app.proto.UserProfile.getDefaultInstance() : interlocutorProfile_;
    }

    static void setInterlocutorProfile(Conversation msg, app.proto.UserProfile value) {
        value.getClass();
        msg.interlocutorProfile_ = value;
        msg.bitField0_ |= 1;
    }

    public boolean hasLastMessage() {
        return (bitField0_ & 2) != 0;
    }

    public ChatMessage getLastMessage() {
        return lastMessage_ == null ? ChatMessage.getDefaultInstance() : lastMessage_;
    }

    static void setLastMessage(Conversation msg, ChatMessage value) {
        value.getClass();
        msg.lastMessage_ = value;
        msg.bitField0_ |= 2;
    }

    public String getBackgroundURL() {
        return backgroundURL_;
    }

    static void setBackgroundURL(Conversation msg, String value) {
        value.getClass();
        msg.backgroundURL_ = value;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount_;
    }

    static void setUnreadMessagesCount(Conversation msg, int value) {
        msg.unreadMessagesCount_ = value;
    }

    public boolean hasStats() {
        return (bitField0_ & 4) != 0;
    }

    public ChatStats getStats() {
        return stats_ == null ? ChatStats.getDefaultInstance() : stats_;
    }

    static void setStats(Conversation msg, ChatStats value) {
        value.getClass();
        msg.stats_ = value;
        msg.bitField0_ |= 4;
    }

    public List<app.proto.UserProfile> getGroupBotsList() {
        return groupBots_;
    }

    public int getGroupBotsCount() {
        return groupBots_.size();
    }

    public app.proto.UserProfile getGroupBots(int index) {
        return groupBots_.get(index);
    }

    private void ensureGroupBotsIsMutable() {
        if (!groupBots_.isModifiable()) {
            groupBots_ = GeneratedMessageLite.mutableCopy(groupBots_);
        }
    }

    static void addGroupBots(Conversation msg, app.proto.UserProfile value) {
        value.getClass();
        msg.ensureGroupBotsIsMutable();
        msg.groupBots_.add(value);
    }

    static void addAllGroupBots(Conversation msg, Iterable<? extends app.proto.UserProfile> values) {
        msg.ensureGroupBotsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.groupBots_);
    }

    public static Conversation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Conversation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConversationBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Conversation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Conversation();
            }
            case NEW_BUILDER: {
                return new ConversationBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u0208\u0002\u0007\u0003\u1009\u0000\u0004\u1009\u0001\u0005\u0208\u0006\u0004\u0007\u1009\u0002\u0008\u001b", new Object[]{"bitField0_", "chatID_", "isGroup_", "interlocutorProfile_", "lastMessage_", "backgroundURL_", "unreadMessagesCount_", "stats_", "groupBots_", app.proto.UserProfile.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Conversation> parser = PARSER;
                if (parser == null) {
                    synchronized (Conversation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Conversation>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
