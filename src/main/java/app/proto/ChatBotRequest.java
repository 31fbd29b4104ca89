package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Objects;

public final class ChatBotRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHATID_FIELD_NUMBER = 1;
    public static final int BOTUSERID_FIELD_NUMBER = 2;

    private static final ChatBotRequest DEFAULT_INSTANCE;

    private static volatile Parser<ChatBotRequest> PARSER;

    private String chatID_ = "";

    private long botUserID_;

    public static void setBotUserID(ChatBotRequest request, long botUserID) {
        request.botUserID_ = botUserID;
    }

    public static void setChatID(ChatBotRequest request, String chatID) {
        Objects.requireNonNull(chatID);
        request.chatID_ = chatID;
    }

    static {
        DEFAULT_INSTANCE = new ChatBotRequest();
        GeneratedMessageLite.registerDefaultInstance(ChatBotRequest.class, DEFAULT_INSTANCE);
    }

    public static ChatBotRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatBotRequest sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatBotRequest();
            }
            case NEW_BUILDER: {
                return new MediaRecordBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "chatID_",
                        "botUserID_"
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0003";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChatBotRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    public static MediaRecordBuilder newBuilder() {
        return (MediaRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChatBotRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
