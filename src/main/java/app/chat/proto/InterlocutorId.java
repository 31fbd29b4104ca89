package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InterlocutorId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final InterlocutorId DEFAULT_INSTANCE;
    public static final int INTERLOCUTORID_FIELD_NUMBER = 1;
    private static volatile Parser<InterlocutorId> PARSER = null;
    private long interlocutorID_;

    static {
        InterlocutorId interlocutorId = new InterlocutorId();
        DEFAULT_INSTANCE = interlocutorId;
        GeneratedMessageLite.registerDefaultInstance(InterlocutorId.class, interlocutorId);
    }

    public static void setInterlocutorID(InterlocutorId instance, long value) {
        instance.interlocutorID_ = value;
    }

    public static InterlocutorId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterlocutorId getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterlocutorIdBuilder newBuilder() {
        return (InterlocutorIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InterlocutorId();
            case NEW_BUILDER:
                return new InterlocutorIdBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"interlocutorID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InterlocutorId> parser = PARSER;
                if (parser == null) {
                    synchronized (InterlocutorId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
