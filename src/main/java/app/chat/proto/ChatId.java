package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ChatId DEFAULT_INSTANCE;
    private static volatile Parser<ChatId> PARSER;
    public static final int CHATID_FIELD_NUMBER = 1;
    private String chatID_ = "";

    public static void setChatId(ChatId message, String value) {
        message.getClass();
        value.getClass();
        message.chatID_ = value;
    }

    public static ChatId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatId defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatIdBuilder newBuilder() {
        return (ChatIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatId();
            case NEW_BUILDER:
                return new ChatIdBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"chatID_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatId> parser = PARSER;
                if (parser == null) {
                    Class<ChatId> clazz = ChatId.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ChatId chatId = new ChatId();
        DEFAULT_INSTANCE = chatId;
        GeneratedMessageLite.registerDefaultInstance(ChatId.class, chatId);
    }
}
