package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PurchaseMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 3;
    private static final PurchaseMessage DEFAULT_INSTANCE;
    public static final int METADATA_FIELD_NUMBER = 4;
    private static volatile Parser<PurchaseMessage> PARSER;
    public static final int PRICEID_FIELD_NUMBER = 5;
    public static final int PRICE_FIELD_NUMBER = 2;
    public static final int PRODUCTID_FIELD_NUMBER = 1;
    private String currency_ = "";
    private String priceID_ = "";
    private long price_;
    private String productID_ = "";
    private MapFieldLite<String, String> metadata_ = MapFieldLite.emptyMapField();

    static {
        PurchaseMessage purchaseMessage = new PurchaseMessage();
        DEFAULT_INSTANCE = purchaseMessage;
        GeneratedMessageLite.registerDefaultInstance(PurchaseMessage.class, purchaseMessage);
    }

    public static PurchaseMessage getBlankInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseMessage();
            case NEW_BUILDER:
                return new PurchaseMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\u0003\u0003\u0208\u0004\u0032\u0005\u0208",
                    new Object[] { 
                        "productID_",
                        "price_",
                        "currency_",
                        "metadata_",
                        MetadataEntryDefaults.defaultEntry,
                        "priceID_"
                    }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final String getCurrency() {
        return this.currency_;
    }

    public final long getPrice() {
        return this.price_;
    }

    public final String getPriceId() {
        return this.priceID_;
    }
}
