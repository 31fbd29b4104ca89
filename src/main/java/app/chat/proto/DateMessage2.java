package app.chat.proto;

import app.proto.GiftItem;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DateMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATE_FIELD_NUMBER = 1;
    private static volatile Parser<DateMessage2> PARSER;
    private static final DateMessage2 DEFAULT_INSTANCE = new DateMessage2();
    private int bitField0_;
    private GiftItem date_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DateMessage2.class, DEFAULT_INSTANCE);
    }

    public static DateMessage2 defaultDateMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "date_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new DateMessage2();
            case NEW_BUILDER:
                return new DateMessageBuilder(defaultDateMessage());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DateMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (DateMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
