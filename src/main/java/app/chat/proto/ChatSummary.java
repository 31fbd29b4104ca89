package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHATID_FIELD_NUMBER = 1;
    public static final int CHATUNREADMESSAGESCOUNT_FIELD_NUMBER = 3;
    private static final ChatSummary DEFAULT_INSTANCE;
    public static final int ISPUBLIC_FIELD_NUMBER = 6;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<ChatSummary> PARSER;
    public static final int SUGGESTIONS_FIELD_NUMBER = 5;
    public static final int TOTALUNREADMESSAGESCOUNT_FIELD_NUMBER = 4;
    private int bitField0_;
    private String chatID_ = "";
    private int chatUnreadMessagesCount_;
    private boolean isPublic_;
    private ChatMessage message_;
    private Internal.ProtobufList<String> suggestions_ = GeneratedMessageLite.emptyProtobufList();
    private int totalUnreadMessagesCount_;

    static {
        ChatSummary defaultInstance = new ChatSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatSummary.class, defaultInstance);
    }

    public static ChatSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatSummary getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        String str = "\0\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u1009\0\u0003\u000b\u0004\u000b\u0005\u021a\u0006\u0007";
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatSummary();
            case NEW_BUILDER:
                return new ChatSummaryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "chatID_", "message_", "chatUnreadMessagesCount_", "totalUnreadMessagesCount_", "suggestions_", "isPublic_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChatSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final String getChatID() {
        return this.chatID_;
    }

    public final ChatMessage getMessage() {
        ChatMessage chatMessage = this.message_;
        if (chatMessage == null) {
            chatMessage = ChatMessage.getDefaultInstance();
        }
        return chatMessage;
    }
}
