package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StripeSubscriptionResponse
extends GeneratedMessageLite<StripeSubscriptionResponse, StripeSubscriptionResponseBuilder>
implements MessageLiteOrBuilder {
    private static final StripeSubscriptionResponse DEFAULT_INSTANCE;
    private static volatile Parser<StripeSubscriptionResponse> PARSER;
    public static final int CLIENTSECRET_FIELD_NUMBER = 1;
    private String clientSecret_ = "";
    public static final int SUBSCRIPTIONID_FIELD_NUMBER = 2;
    private String subscriptionId_ = "";

    static {
        DEFAULT_INSTANCE = new StripeSubscriptionResponse();
        GeneratedMessageLite.registerDefaultInstance(StripeSubscriptionResponse.class, DEFAULT_INSTANCE);
    }

    private StripeSubscriptionResponse() {
    }

    public String getClientSecret() {
        return clientSecret_;
    }

    static void setClientSecret(StripeSubscriptionResponse msg, String value) {
        value.getClass();
        msg.clientSecret_ = value;
    }

    public String getSubscriptionId() {
        return subscriptionId_;
    }

    static void setSubscriptionId(StripeSubscriptionResponse msg, String value) {
        value.getClass();
        msg.subscriptionId_ = value;
    }

    public static StripeSubscriptionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StripeSubscriptionResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StripeSubscriptionResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StripeSubscriptionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StripeSubscriptionResponse();
            }
            case NEW_BUILDER: {
                return new StripeSubscriptionResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"clientSecret_", "subscriptionId_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<StripeSubscriptionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StripeSubscriptionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StripeSubscriptionResponse>(DEFAULT_INSTANCE);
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
