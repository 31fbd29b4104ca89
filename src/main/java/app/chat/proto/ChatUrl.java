package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatUrl extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ChatUrl DEFAULT_INSTANCE;
    public static final int CHATID_FIELD_NUMBER = 1;
    private String chatID_ = "";
    private static volatile Parser<ChatUrl> PARSER;
    public static final int URL_FIELD_NUMBER = 2;
    private String url_ = "";

    public static void setChatId(ChatUrl message, String value) {
        message.getClass();
        value.getClass();
        message.chatID_ = value;
    }

    public static void setUrl(ChatUrl message, String value) {
        message.getClass();
        value.getClass();
        message.url_ = value;
    }

    public static ChatUrl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatUrl defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatUrlBuilder newBuilder() {
        return (ChatUrlBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatUrl();
            case NEW_BUILDER:
                return new ChatUrlBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"chatID_", "url_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatUrl> parser = PARSER;
                if (parser == null) {
                    Class<ChatUrl> clazz = ChatUrl.class;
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
        ChatUrl chatUrl = new ChatUrl();
        DEFAULT_INSTANCE = chatUrl;
        GeneratedMessageLite.registerDefaultInstance(ChatUrl.class, chatUrl);
    }

    public String getChatId() {
        return chatID_;
    }

    public String getUrl() {
        return url_;
    }
}
