package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubscriptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ISDEV_FIELD_NUMBER = 3;
    public static final int PRODUCTID_FIELD_NUMBER = 2;
    public static final int STRIPEUSERID_FIELD_NUMBER = 1;
    private static final SubscriptionInfo DEFAULT_INSTANCE;
    private static volatile Parser<SubscriptionInfo> PARSER = null;
    private boolean isDev_;
    private String productID_;
    private String stripeUserID_;

    static {
        SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
        DEFAULT_INSTANCE = subscriptionInfo;
        GeneratedMessageLite.registerDefaultInstance(SubscriptionInfo.class, subscriptionInfo);
    }

    public SubscriptionInfo() {
        this.stripeUserID_ = "";
        this.productID_ = "";
    }

    public static SubscriptionInfo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionInfoBuilder newBuilder() {
        return (SubscriptionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionInfo();
            case NEW_BUILDER:
                return new SubscriptionInfoBuilder(getEmptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007", new Object[]{"stripeUserID_", "productID_", "isDev_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void clearIsDev(SubscriptionInfo subscriptionInfo) {
        subscriptionInfo.isDev_ = false;
    }

    public static void setProductID(SubscriptionInfo subscriptionInfo, String str) {
        str.getClass();
        subscriptionInfo.productID_ = str;
    }

    public static void setStripeUserID(SubscriptionInfo subscriptionInfo, String str) {
        str.getClass();
        subscriptionInfo.stripeUserID_ = str;
    }
}
