package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotsOptionMessage extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
    public static final int BOTS_OPTION_FIELD_NUMBER = 1;
    private static final BotsOptionMessage DEFAULT_INSTANCE;
    private static volatile Parser<BotsOptionMessage> PARSER;
    private int botsOption_;

    static {
        BotsOptionMessage botsOptionMessage = new BotsOptionMessage();
        DEFAULT_INSTANCE = botsOptionMessage;
        GeneratedMessageLite.registerDefaultInstance(BotsOptionMessage.class, botsOptionMessage);
    }

    public static void setBotsOption(BotsOptionMessage message, BotsOption option) {
        message.getClass();
        message.botsOption_ = option.getNumber();
    }

    public static BotsOptionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotsOptionBuilder newBuilder() {
        return (BotsOptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BotsOptionMessage();
            case NEW_BUILDER:
                return new BotsOptionBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f",
                    new Object[] { "botsOption_" }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BotsOptionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BotsOptionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
