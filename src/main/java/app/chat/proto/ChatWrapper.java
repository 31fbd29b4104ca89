package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public ChatWrapper() {
        super();

    }

    public static final int CHAT_FIELD_NUMBER = 1;
    private int bitField0_;
    private PollingStateHolder chat_;
    public final PollingStateHolder getChat() {
        return chat_ == null ? PollingStateHolder.getDefaultInstance() : chat_;
    }


    private static final ChatWrapper DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatWrapper();
        registerDefaultInstance(ChatWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatWrapper();
            }
            case NEW_BUILDER: {
                return new ChatWrapperBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "chat_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChatWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static volatile Parser<ChatWrapper> PARSER;

    public static ChatWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatWrapper defaultChatMessage() {
        return DEFAULT_INSTANCE;
    }
}
