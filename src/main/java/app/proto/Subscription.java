package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Subscription
extends GeneratedMessageLite<Subscription, SubscriptionBuilder>
implements MessageLiteOrBuilder {
    private static final Subscription DEFAULT_INSTANCE;
    private static volatile Parser<Subscription> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private String iD_ = "";
    public static final int STATUS_FIELD_NUMBER = 2;
    private String status_ = "";
    public static final int PRODUCTID_FIELD_NUMBER = 3;
    private String productID_ = "";
    public static final int CURRENTPERIODEND_FIELD_NUMBER = 4;
    private long currentPeriodEnd_ = 0L;
    public static final int CANCELATPERIODEND_FIELD_NUMBER = 5;
    private boolean cancelAtPeriodEnd_ = false;

    static {
        DEFAULT_INSTANCE = new Subscription();
        GeneratedMessageLite.registerDefaultInstance(Subscription.class, DEFAULT_INSTANCE);
    }

    private Subscription() {
    }

    public String getID() {
        return iD_;
    }

    static void setID(Subscription msg, String value) {
        value.getClass();
        msg.iD_ = value;
    }

    public String getStatus() {
        return status_;
    }

    static void setStatus(Subscription msg, String value) {
        value.getClass();
        msg.status_ = value;
    }

    public String getProductID() {
        return productID_;
    }

    static void setProductID(Subscription msg, String value) {
        value.getClass();
        msg.productID_ = value;
    }

    public long getCurrentPeriodEnd() {
        return currentPeriodEnd_;
    }

    static void setCurrentPeriodEnd(Subscription msg, long value) {
        msg.currentPeriodEnd_ = value;
    }

    public boolean getCancelAtPeriodEnd() {
        return cancelAtPeriodEnd_;
    }

    static void setCancelAtPeriodEnd(Subscription msg, boolean value) {
        msg.cancelAtPeriodEnd_ = value;
    }

    public static Subscription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Subscription defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Subscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Subscription();
            }
            case NEW_BUILDER: {
                return new SubscriptionBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0007", new Object[]{"iD_", "status_", "productID_", "currentPeriodEnd_", "cancelAtPeriodEnd_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Subscription> parser = PARSER;
                if (parser == null) {
                    synchronized (Subscription.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Subscription>(DEFAULT_INSTANCE);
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
