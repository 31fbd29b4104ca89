package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DURATIONUNIT_FIELD_NUMBER = 4;
    public static final int DURATION_FIELD_NUMBER = 3;
    public static final int ISLIFETIME_FIELD_NUMBER = 8;
    public static final int METADATA_FIELD_NUMBER = 7;
    private static volatile Parser<ProductInfo> PARSER;
    public static final int PRICEID_FIELD_NUMBER = 2;
    public static final int PRICE_FIELD_NUMBER = 1;
    public static final int PRODUCTID_FIELD_NUMBER = 5;
    public static final int PRODUCTNAME_FIELD_NUMBER = 6;
    private static final ProductInfo DEFAULT_INSTANCE = new ProductInfo();
    private long duration_;
    private boolean isLifetime_;
    private long price_;
    private MapFieldLite<String, String> metadata_ = MapFieldLite.emptyMapField();
    private String priceID_ = "";
    private String durationUnit_ = "";
    private String productID_ = "";
    private String productName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProductInfo.class, DEFAULT_INSTANCE);
    }

    public static ProductInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ProductInfo> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductInfo();
            case NEW_BUILDER:
                return new ProductInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\u0001\0\0\u0001\u0003\u0002\u0208\u0003\u0003\u0004\u0208\u0005\u0208\u0006\u0208\u00072\b\u0007", new Object[]{"price_", "priceID_", "duration_", "durationUnit_", "productID_", "productName_", "metadata_", StringMapDefaults.STRING_MAP_DEFAULT_ENTRY, "isLifetime_"});
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                Parser<ProductInfo> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ProductInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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
        return DEFAULT_INSTANCE;
    }
}
