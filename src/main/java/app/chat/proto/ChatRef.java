package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHATID_FIELD_NUMBER = 1;
    private static volatile Parser<ChatRef> PARSER;
    private static final ChatRef DEFAULT_INSTANCE = new ChatRef();
    private String chatID_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChatRef.class, DEFAULT_INSTANCE);
    }

    public static ChatRef defaultChatRef() {
        return DEFAULT_INSTANCE;
    }

    public static ChatRef emptyChatRef() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"chatID_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new ChatRef();
            case NEW_BUILDER:
                return new ExtraMessageBuilder(defaultChatRef());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatRef> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getChatID() {
        return this.chatID_;
    }
}
