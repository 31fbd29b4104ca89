package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AmountMessage extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
    public static final int BASEAMOUNT_FIELD_NUMBER = 2;
    private static final AmountMessage DEFAULT_INSTANCE;
    private static volatile Parser<AmountMessage> PARSER;
    public static final int PROAMOUNT_FIELD_NUMBER = 1;
    private long baseAmount_;
    private long proAmount_;

    static {
        AmountMessage amountMessage = new AmountMessage();
        DEFAULT_INSTANCE = amountMessage;
        GeneratedMessageLite.registerDefaultInstance(AmountMessage.class, amountMessage);
    }

    public static AmountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AmountMessage();
            case NEW_BUILDER:
                return new AmountMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003",
                    new Object[] { "proAmount_", "baseAmount_" }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AmountMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AmountMessage.class) {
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
}
