package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class Expiry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int EXPIRESAT_FIELD_NUMBER = 1;
    private static final Expiry DEFAULT_INSTANCE;
    private static volatile Parser<Expiry> PARSER;
    private int bitField0_;
    private Timestamp expiresAt_;

    static
    {
        Expiry obj;
        obj = new Expiry();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(Expiry.class, obj);
    }

    public static Expiry getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Expiry newDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Expiry();
            case NEW_BUILDER:
                return new ExpiryBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[] {
                                "bitField0_", "expiresAt_",
                        });
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Expiry.class) {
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

    public final Timestamp getExpiresAt()
    {
        Timestamp obj;
        obj = expiresAt_;
        if (obj == null) {
            obj = Timestamp.getDefaultInstance();
        }
        return obj;
    }
}
