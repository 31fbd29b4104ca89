package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LifetimePurchaseResponse
extends GeneratedMessageLite<LifetimePurchaseResponse, LifetimePurchaseResponseBuilder>
implements MessageLiteOrBuilder {
    private static final LifetimePurchaseResponse DEFAULT_INSTANCE;
    private static volatile Parser<LifetimePurchaseResponse> PARSER;
    public static final int ISPREMIUM_FIELD_NUMBER = 1;
    private boolean isPremium_ = false;

    static {
        DEFAULT_INSTANCE = new LifetimePurchaseResponse();
        GeneratedMessageLite.registerDefaultInstance(LifetimePurchaseResponse.class, DEFAULT_INSTANCE);
    }

    private LifetimePurchaseResponse() {
    }

    public boolean getIsPremium() {
        return isPremium_;
    }

    static void setIsPremium(LifetimePurchaseResponse msg, boolean value) {
        msg.isPremium_ = value;
    }

    public static LifetimePurchaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LifetimePurchaseResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LifetimePurchaseResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LifetimePurchaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LifetimePurchaseResponse();
            }
            case NEW_BUILDER: {
                return new LifetimePurchaseResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"isPremium_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LifetimePurchaseResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LifetimePurchaseResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LifetimePurchaseResponse>(DEFAULT_INSTANCE);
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
