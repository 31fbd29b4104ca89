package app.chat.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatPage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APPEARANCE_FIELD_NUMBER = 6;
    public static final int CURSOR_FIELD_NUMBER = 2;
    public static final int INPUT_FIELD_NUMBER = 4;
    public static final int MESSAGES_FIELD_NUMBER = 1;
    private static volatile Parser<ChatPage> PARSER = null;
    public static final int STATS_FIELD_NUMBER = 5;
    public static final int SUGGESTIONS_FIELD_NUMBER = 3;
    private static final ChatPage DEFAULT_INSTANCE = new ChatPage();
    private BackgroundImage appearance_;
    private int bitField0_;
    private int input_;
    private StreakStats stats_;
    private Internal.ProtobufList<ChatMessage> messages_ = GeneratedMessageLite.emptyProtobufList();
    private ByteString cursor_ = ByteString.EMPTY;
    private Internal.ProtobufList<String> suggestions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChatPage.class, DEFAULT_INSTANCE);
    }

    public static ChatPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatPage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatPage();
            case NEW_BUILDER:
                return new ChatHistoryRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\u0002\0\u0001\u001b\u0002\n\u0003\u021a\u0004\f\u0005\u1009\0\u0006\u1009\u0001", new Object[]{"bitField0_", "messages_", ChatMessage.class, "cursor_", "suggestions_", "input_", "stats_", "appearance_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatPage> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatPage.class) {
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

    public final Internal.ProtobufList<ChatMessage> getMessagesList() {
        return this.messages_;
    }

    public final Internal.ProtobufList<String> getSuggestionsList() {
        return this.suggestions_;
    }
}
