package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyAck extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<EmptyAck> PARSER;
    private static final EmptyAck DEFAULT_INSTANCE = new EmptyAck();

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyAck();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case NEW_BUILDER:
                return new EmptyAckBuilder(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<EmptyAck> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyAck.class) {
                        Parser<EmptyAck> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EmptyAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyAck getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyAckBuilder newBuilder() {
        return (EmptyAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyAck.class, DEFAULT_INSTANCE);
    }
}
