package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final MessageId DEFAULT_INSTANCE;
    public static final int MESSAGEID_FIELD_NUMBER = 1;
    private static volatile Parser<MessageId> PARSER;
    private String messageID_ = "";

    static {
        MessageId messageId = new MessageId();
        DEFAULT_INSTANCE = messageId;
        GeneratedMessageLite.registerDefaultInstance(MessageId.class, messageId);
    }

    public MessageId() {
    }

    public static void setMessageID(MessageId messageId, String str) {
        messageId.getClass();
        str.getClass();
        messageId.messageID_ = str;
    }

    public static MessageIdBuilder newBuilder() {
        return (MessageIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageId getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static MessageId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageId();
            case NEW_BUILDER:
                return new MessageIdBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"messageID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MessageId> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
