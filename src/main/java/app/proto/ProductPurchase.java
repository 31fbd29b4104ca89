package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductPurchase extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ONETIMEPURCHASE_FIELD_NUMBER = 2;
    private static volatile Parser<ProductPurchase> PARSER;
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    private static final ProductPurchase DEFAULT_INSTANCE = new ProductPurchase();
    private Object product_;
    private int productCase_ = 0;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductPurchase();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"product_", "productCase_", Price.class, PurchaseMessage.class};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
            case NEW_BUILDER:
                return new ProductPurchaseBuilder(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ProductPurchase> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductPurchase.class) {
                        Parser<ProductPurchase> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProductPurchase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Price getSubscription() {
        if (this.productCase_ == 1) {
            return (Price) this.product_;
        }
        return Price.newDefaultInstance();
    }

    public final PurchaseMessage getOneTimePurchase() {
        if (this.productCase_ == 2) {
            return (PurchaseMessage) this.product_;
        }
        return PurchaseMessage.getBlankInstance();
    }

    // 3 when no product is set, 0 for an unknown stored case
    public final int getProductCase() {
        switch (this.productCase_) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProductPurchase.class, DEFAULT_INSTANCE);
    }
}
