package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StripeSubscriptionRequest
extends GeneratedMessageLite<StripeSubscriptionRequest, StripeSubscriptionRequestBuilder>
implements MessageLiteOrBuilder {
    private static final StripeSubscriptionRequest DEFAULT_INSTANCE;
    private static volatile Parser<StripeSubscriptionRequest> PARSER;
    public static final int SUBSCRIPTIONID_FIELD_NUMBER = 1;
    private String subscriptionId_ = "";

    static {
        DEFAULT_INSTANCE = new StripeSubscriptionRequest();
        GeneratedMessageLite.registerDefaultInstance(StripeSubscriptionRequest.class, DEFAULT_INSTANCE);
    }

    private StripeSubscriptionRequest() {
    }

    public String getSubscriptionId() {
        return subscriptionId_;
    }

    static void setSubscriptionId(StripeSubscriptionRequest msg, String value) {
        value.getClass();
        msg.subscriptionId_ = value;
    }

    public static StripeSubscriptionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StripeSubscriptionRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StripeSubscriptionRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StripeSubscriptionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StripeSubscriptionRequest();
            }
            case NEW_BUILDER: {
                return new StripeSubscriptionRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"subscriptionId_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<StripeSubscriptionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StripeSubscriptionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StripeSubscriptionRequest>(DEFAULT_INSTANCE);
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
