package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductIdMessage
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    private static final ProductIdMessage DEFAULT_INSTANCE;
    public static final int PRODUCTID_FIELD_NUMBER = 1;
    private String productID_ = "";
    private static volatile Parser<ProductIdMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new ProductIdMessage();
        GeneratedMessageLite.registerDefaultInstance((Class)ProductIdMessage.class, (GeneratedMessageLite)DEFAULT_INSTANCE);
    }

    public static void setProductID(ProductIdMessage msg, String newSetProductID) {
        msg.getClass();
        newSetProductID.getClass();
        msg.productID_ = newSetProductID;
    }

    public static ProductIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProductIdMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProductIdBuilder newBuilder() {
        return (ProductIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProductIdMessage();
            }
            case NEW_BUILDER: {
                return new ProductIdBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, (String)"\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", (Object[])new Object[]{"productID_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = ProductIdMessage.PARSER;
                if (parser == null) {
                    synchronized (ProductIdMessage.class) {
                        parser = ProductIdMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
