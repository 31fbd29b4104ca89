package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LifetimePurchaseRequest
extends GeneratedMessageLite<LifetimePurchaseRequest, LifetimePurchaseRequestBuilder>
implements MessageLiteOrBuilder {
    private static final LifetimePurchaseRequest DEFAULT_INSTANCE;
    private static volatile Parser<LifetimePurchaseRequest> PARSER;
    public static final int PRODUCTTYPE_FIELD_NUMBER = 1;
    private int productType_;

    static {
        DEFAULT_INSTANCE = new LifetimePurchaseRequest();
        GeneratedMessageLite.registerDefaultInstance(LifetimePurchaseRequest.class, DEFAULT_INSTANCE);
    }

    private LifetimePurchaseRequest() {
    }

    public int getProductTypeValue() {
        return productType_;
    }

    public ProductType getProductType() {
        ProductType result = ProductType.forNumber(productType_);
        return result == null ? ProductType.UNRECOGNIZED : result;
    }

    static void setProductType(LifetimePurchaseRequest msg, ProductType value) {
        msg.productType_ = value.getNumber();
    }

    static void clearProductType(LifetimePurchaseRequest msg) {
        msg.productType_ = 0;
    }

    public static LifetimePurchaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LifetimePurchaseRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LifetimePurchaseRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LifetimePurchaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LifetimePurchaseRequest();
            }
            case NEW_BUILDER: {
                return new LifetimePurchaseRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"productType_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LifetimePurchaseRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LifetimePurchaseRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LifetimePurchaseRequest>(DEFAULT_INSTANCE);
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
