package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TextPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextPayload DEFAULT_INSTANCE;
    private static volatile Parser<TextPayload> PARSER;
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_ = "";

    static {
        TextPayload defaultInstance = new TextPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextPayload.class, defaultInstance);
    }

    public static TextPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        String str = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TextPayload();
            case NEW_BUILDER:
                return new TextPayloadBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"text_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextPayload.class) {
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
}
