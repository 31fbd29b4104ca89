package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StripeUserId extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final StripeUserId DEFAULT_INSTANCE = new StripeUserId();
    private static volatile Parser<StripeUserId> PARSER;
    public static final int STRIPEUSERID_FIELD_NUMBER = 1;
    private String stripeUserID_ = "";

    public static StripeUserId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StripeUserId getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StripeUserId();
            case NEW_BUILDER:
                return new StripeUserIdBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"stripeUserID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StripeUserId> parser2 = PARSER;
                Parser<StripeUserId> parser = parser2;
                if (parser2 == null) {
                    synchronized (StripeUserId.class) {
                        Parser<StripeUserId> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public final String getStripeUserID() {
        return this.stripeUserID_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StripeUserId.class, DEFAULT_INSTANCE);
    }
}
