package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class TextMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EDITED_FIELD_NUMBER = 3;
    public static final int MONETIZATIONTYPE_FIELD_NUMBER = 2;
    private static volatile Parser<TextMessage2> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final TextMessage2 DEFAULT_INSTANCE = new TextMessage2();
    private int bitField0_;
    private Timestamp edited_;
    private int monetizationType_;
    private String text_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TextMessage2.class, DEFAULT_INSTANCE);
    }

    public static TextMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextMessage2 getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TextMessage2();
            case NEW_BUILDER:
                return new BannerBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\f\u0003\u1009\0", new Object[]{"bitField0_", "text_", "monetizationType_", "edited_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TextMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (TextMessage2.class) {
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

    public final MonetizationType getMonetizationType() {
        MonetizationType forNumber = MonetizationType.forNumber(this.monetizationType_);
        return forNumber == null ? MonetizationType.UNRECOGNIZED : forNumber;
    }

    public final String getText() {
        return this.text_;
    }
}
