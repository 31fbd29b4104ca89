package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PurchaseOrder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 1;
    public static final int BOTUSERID_FIELD_NUMBER = 4;
    private static volatile Parser<PurchaseOrder> PARSER;
    public static final int PRODUCTID_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final PurchaseOrder DEFAULT_INSTANCE = new PurchaseOrder();
    private long amount_;
    private long botUserID_;
    private long productID_;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseOrder.class, DEFAULT_INSTANCE);
    }

    public static PurchaseOrder emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setType(PurchaseOrder message, BotFeatureType value) {
        message.type_ = value.getNumber();
    }

    public static void setAmount(PurchaseOrder message, long value) {
        message.amount_ = value;
    }

    public static void setProductId(PurchaseOrder message, long value) {
        message.productID_ = value;
    }

    public static void setBotUserId(PurchaseOrder message, long value) {
        message.botUserID_ = value;
    }

    public static PurchaseOrder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getAmount() {
        return this.amount_;
    }

    /** The feature bought; UNRECOGNIZED for a number this client doesn't know. */
    public BotFeatureType getType() {
        BotFeatureType type = BotFeatureType.fromNumber(this.type_);
        return type == null ? BotFeatureType.UNRECOGNIZED : type;
    }

    public long getProductId() {
        return this.productID_;
    }

    public long getBotUserId() {
        return this.botUserID_;
    }

    public static PurchaseOrderBuilder newPurchaseBuilder() {
        return (PurchaseOrderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseOrder();
            case NEW_BUILDER:
                return new PurchaseOrderBuilder(emptyInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"amount_", "type_", "productID_", "botUserID_"};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\f\u0003\u0003\u0004\u0003",
                        objects
                );
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseOrder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PurchaseOrder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseOrderBuilder newBuilder() {
        return (PurchaseOrderBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
