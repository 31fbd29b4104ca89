package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Price extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int CURRENCY_FIELD_NUMBER = 3;
    private static final Price DEFAULT_INSTANCE;
    public static final int DURATIONUNIT_FIELD_NUMBER = 5;
    public static final int DURATION_FIELD_NUMBER = 4;
    public static final int METADATA_FIELD_NUMBER = 6;
    private static volatile Parser<Price> PARSER;
    public static final int PRICEID_FIELD_NUMBER = 7;
    public static final int PRICE_FIELD_NUMBER = 2;
    public static final int PRODUCTID_FIELD_NUMBER = 1;
    private String currency_;
    private long duration_;
    private String durationUnit_;
    private MapFieldLite<String, String> metadata_;
    private long price_;
    private String priceID_;
    private String productID_;

    public Price() {
        MapFieldLite<String, String> newEmptyMapField = MapFieldLite.emptyMapField();
        metadata_ = newEmptyMapField;

        productID_ = "";
        currency_ = "";
        durationUnit_ = "";
        priceID_ = "";
    }

    static {
        Price obj;
        obj = new Price();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(Price.class, obj);
    }

    public static Price getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Price newDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Price();
            case NEW_BUILDER:
                return new PriceBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001Ȉ\u0002\u0003\u0003Ȉ\u0004\u0003\u0005Ȉ\u00062\u0007Ȉ",
                        new Object[] {
                                "productID_",
                                "price_",
                                "currency_",
                                "duration_",
                                "durationUnit_",
                                "metadata_",
                                MetadataDefaults.metadataDefault,
                                "priceID_",
                        });
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Price.class) {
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

    public final String getCurrency()
    {
        return currency_;
    }

    public final long getDuration()
    {
        return duration_;
    }

    public final String getDurationUnit()
    {
        return durationUnit_;
    }

    public final long getPrice()
    {
        return price_;
    }

    public final String getPriceId()
    {
        return priceID_;
    }

}
