package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageSender
extends GeneratedMessageLite<MessageSender, MessageSenderBuilder>
implements MessageLiteOrBuilder {
    private static final MessageSender DEFAULT_INSTANCE;
    private static volatile Parser<MessageSender> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private String userID_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int AVATAR_FIELD_NUMBER = 3;
    private String avatar_ = "";
    public static final int ISBOT_FIELD_NUMBER = 4;
    private boolean isBot_ = false;

    static {
        DEFAULT_INSTANCE = new MessageSender();
        GeneratedMessageLite.registerDefaultInstance(MessageSender.class, DEFAULT_INSTANCE);
    }

    private MessageSender() {
    }

    public String getUserID() {
        return userID_;
    }

    static void setUserID(MessageSender msg, String value) {
        value.getClass();
        msg.userID_ = value;
    }

    public String getName() {
        return name_;
    }

    static void setName(MessageSender msg, String value) {
        value.getClass();
        msg.name_ = value;
    }

    public String getAvatar() {
        return avatar_;
    }

    static void setAvatar(MessageSender msg, String value) {
        value.getClass();
        msg.avatar_ = value;
    }

    public boolean getIsBot() {
        return isBot_;
    }

    static void setIsBot(MessageSender msg, boolean value) {
        msg.isBot_ = value;
    }

    public static MessageSender getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageSender getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static MessageSender defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageSenderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageSender parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MessageSender();
            }
            case NEW_BUILDER: {
                return new MessageSenderBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007", new Object[]{"userID_", "name_", "avatar_", "isBot_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MessageSender> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageSender.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MessageSender>(DEFAULT_INSTANCE);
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
