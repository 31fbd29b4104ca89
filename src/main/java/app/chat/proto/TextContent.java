package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TextContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextContent DEFAULT_INSTANCE;
    public static final int MONETIZATIONTYPE_FIELD_NUMBER = 2;
    private static volatile Parser<TextContent> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private int monetizationType_;
    private String text_ = "";

    static {
        TextContent textContent = new TextContent();
        DEFAULT_INSTANCE = textContent;
        GeneratedMessageLite.registerDefaultInstance(TextContent.class, textContent);
    }

    public static void setText(TextContent instance, String value) {
        instance.getClass();
        value.getClass();
        instance.text_ = value;
    }

    public static TextContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextContentBuilder newBuilder() {
        return (TextContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextContent();
            case NEW_BUILDER:
                return new TextContentBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f", new Object[]{"text_", "monetizationType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TextContent> parser = PARSER;
                if (parser == null) {
                    synchronized (TextContent.class) {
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
