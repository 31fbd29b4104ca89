package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatRemoveRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int INTERLOCUTORID_FIELD_NUMBER = 1;
    private static final ChatRemoveRequest DEFAULT_INSTANCE;
    private static volatile Parser<ChatRemoveRequest> PARSER;
    public static final int REMOVECHATFROMCHATLIST_FIELD_NUMBER = 2;
    private long interlocutorID_;
    private boolean removeChatFromChatlist_;

    static {
        ChatRemoveRequest chatRemoveRequest = new ChatRemoveRequest();
        DEFAULT_INSTANCE = chatRemoveRequest;
        GeneratedMessageLite.registerDefaultInstance(ChatRemoveRequest.class, chatRemoveRequest);
    }

    public static void setInterlocutorID(ChatRemoveRequest request, long value) {
        request.interlocutorID_ = value;
    }

    public static void setRemoveChatFromChatlist(ChatRemoveRequest request, boolean value) {
        request.removeChatFromChatlist_ = value;
    }

    public static ChatRemoveRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatRemoveRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatRemoveRequestBuilder newBuilder() {
        return (ChatRemoveRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatRemoveRequest();
            case NEW_BUILDER:
                return new ChatRemoveRequestBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"interlocutorID_", "removeChatFromChatlist_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0003\u0002\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatRemoveRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatRemoveRequest.class) {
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
