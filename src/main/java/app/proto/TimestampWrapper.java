package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class TimestampWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static final TimestampWrapper DEFAULT_INSTANCE;
    private static volatile Parser<TimestampWrapper> PARSER;
    public static final int TS_FIELD_NUMBER = 1;
    private int bitField0_;
    private Timestamp ts_;

    static
    {
        TimestampWrapper obj;
        obj = new TimestampWrapper();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(TimestampWrapper.class, obj);
    }

    public static TimestampWrapper getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static TimestampWrapper newDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TimestampWrapper();
            case NEW_BUILDER:
                return new TimestampBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[] {
                                "bitField0_", "ts_",
                        });
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampWrapper.class) {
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

    public final Timestamp getTs()
    {
        Timestamp obj;
        obj = ts_;
        if (obj == null) {
            obj = Timestamp.getDefaultInstance();
        }
        return obj;
    }
}
