package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SpendGemsRequest
extends GeneratedMessageLite<SpendGemsRequest, SpendGemsRequestBuilder>
implements MessageLiteOrBuilder {
    private static final SpendGemsRequest DEFAULT_INSTANCE;
    private static volatile Parser<SpendGemsRequest> PARSER;
    public static final int AMOUNT_FIELD_NUMBER = 1;
    private long amount_ = 0L;

    static {
        DEFAULT_INSTANCE = new SpendGemsRequest();
        GeneratedMessageLite.registerDefaultInstance(SpendGemsRequest.class, DEFAULT_INSTANCE);
    }

    private SpendGemsRequest() {
    }

    public long getAmount() {
        return amount_;
    }

    static void setAmount(SpendGemsRequest msg, long value) {
        msg.amount_ = value;
    }

    public static SpendGemsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SpendGemsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SpendGemsRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SpendGemsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpendGemsRequest();
            }
            case NEW_BUILDER: {
                return new SpendGemsRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"amount_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SpendGemsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SpendGemsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SpendGemsRequest>(DEFAULT_INSTANCE);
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
