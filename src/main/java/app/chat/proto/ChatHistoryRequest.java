package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatHistoryRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHATID_FIELD_NUMBER = 1;
    public static final int INCLUDEMETADATA_FIELD_NUMBER = 3;
    private static volatile Parser<ChatHistoryRequest> PARSER = null;
    public static final int SCROLL_FIELD_NUMBER = 2;
    private static final ChatHistoryRequest DEFAULT_INSTANCE = new ChatHistoryRequest();
    private int bitField0_;
    private boolean includeMetadata_;
    private ScrollPosition scroll_;
    private String chatID_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChatHistoryRequest.class, DEFAULT_INSTANCE);
    }

    public static void setChatID(ChatHistoryRequest chatHistoryRequest, String str) {
        chatHistoryRequest.getClass();
        str.getClass();
        chatHistoryRequest.chatID_ = str;
    }

    public static void setIncludeMetadata(ChatHistoryRequest chatHistoryRequest) {
        chatHistoryRequest.includeMetadata_ = true;
    }

    public static void setScroll(ChatHistoryRequest chatHistoryRequest, ScrollPosition scrollPosition) {
        chatHistoryRequest.getClass();
        scrollPosition.getClass();
        chatHistoryRequest.scroll_ = scrollPosition;
        chatHistoryRequest.bitField0_ |= 1;
    }

    public static ChatHistoryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatHistoryRequest getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static ChatTextBuilder newBuilder() {
        return (ChatTextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatHistoryRequest();
            case NEW_BUILDER:
                return new ChatTextBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u0007", new Object[]{"bitField0_", "chatID_", "scroll_", "includeMetadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatHistoryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatHistoryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
