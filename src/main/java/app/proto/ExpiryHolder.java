package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExpiryHolder
extends GeneratedMessageLite<ExpiryHolder, HolderBuilder>
implements MessageLiteOrBuilder {
    private static final ExpiryHolder DEFAULT_INSTANCE;
    private static volatile Parser<ExpiryHolder> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_ = "";

    static {
        DEFAULT_INSTANCE = new ExpiryHolder();
        GeneratedMessageLite.registerDefaultInstance(ExpiryHolder.class, DEFAULT_INSTANCE);
    }

    private ExpiryHolder() {
    }

    public String getValue() {
        return value_;
    }

    static void setValue(ExpiryHolder msg, String value) {
        value.getClass();
        msg.value_ = value;
    }

    static void clearValue(ExpiryHolder msg) {
        msg.value_ = "";
    }

    public static ExpiryHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExpiryHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HolderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ExpiryHolder parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExpiryHolder();
            }
            case NEW_BUILDER: {
                return new HolderBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"value_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ExpiryHolder> parser = PARSER;
                if (parser == null) {
                    synchronized (ExpiryHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ExpiryHolder>(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
