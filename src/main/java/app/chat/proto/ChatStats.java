package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatStats
extends GeneratedMessageLite<ChatStats, ChatStatsBuilder>
implements MessageLiteOrBuilder {
    private static final ChatStats DEFAULT_INSTANCE;
    private static volatile Parser<ChatStats> PARSER;
    public static final int MESSAGESCOUNT_FIELD_NUMBER = 1;
    private int messagesCount_ = 0;
    public static final int MESSAGESSENTFROMUSER_FIELD_NUMBER = 2;
    private int messagesSentFromUser_ = 0;
    public static final int MESSAGESRECEIVED_FIELD_NUMBER = 3;
    private int messagesReceived_ = 0;
    public static final int DONOTPUTTOREQUESTS_FIELD_NUMBER = 4;
    private boolean doNotPutToRequests_ = false;
    public static final int GIFTSCOUNT_FIELD_NUMBER = 5;
    private int giftsCount_ = 0;
    public static final int GEMSSPENT_FIELD_NUMBER = 6;
    private int gemsSpent_ = 0;

    static {
        DEFAULT_INSTANCE = new ChatStats();
        GeneratedMessageLite.registerDefaultInstance(ChatStats.class, DEFAULT_INSTANCE);
    }

    private ChatStats() {
    }

    public int getMessagesCount() {
        return messagesCount_;
    }

    static void setMessagesCount(ChatStats msg, int value) {
        msg.messagesCount_ = value;
    }

    public int getMessagesSentFromUser() {
        return messagesSentFromUser_;
    }

    static void setMessagesSentFromUser(ChatStats msg, int value) {
        msg.messagesSentFromUser_ = value;
    }

    public int getMessagesReceived() {
        return messagesReceived_;
    }

    static void setMessagesReceived(ChatStats msg, int value) {
        msg.messagesReceived_ = value;
    }

    public boolean getDoNotPutToRequests() {
        return doNotPutToRequests_;
    }

    static void setDoNotPutToRequests(ChatStats msg, boolean value) {
        msg.doNotPutToRequests_ = value;
    }

    public int getGiftsCount() {
        return giftsCount_;
    }

    static void setGiftsCount(ChatStats msg, int value) {
        msg.giftsCount_ = value;
    }

    public int getGemsSpent() {
        return gemsSpent_;
    }

    static void setGemsSpent(ChatStats msg, int value) {
        msg.gemsSpent_ = value;
    }

    public static ChatStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatStatsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ChatStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatStats();
            }
            case NEW_BUILDER: {
                return new ChatStatsBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0007\u0005\u0004\u0006\u0004", new Object[]{"messagesCount_", "messagesSentFromUser_", "messagesReceived_", "doNotPutToRequests_", "giftsCount_", "gemsSpent_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChatStats> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChatStats>(DEFAULT_INSTANCE);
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
