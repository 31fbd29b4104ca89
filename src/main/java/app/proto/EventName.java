package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventName extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    private static final EventName DEFAULT_INSTANCE;
    private static volatile Parser<EventName> PARSER = null;
    private String eventName_ = "";

    static {
        EventName eventName = new EventName();
        DEFAULT_INSTANCE = eventName;
        GeneratedMessageLite.registerDefaultInstance(EventName.class, eventName);
    }

    public static EventName getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventNameBuilder newBuilder() {
        return (EventNameBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventName();
            case NEW_BUILDER:
                return new EventNameBuilder(getEmptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"eventName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventName.class) {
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

    public static void setEventName(EventName eventName, String str) {
        str.getClass();
        eventName.eventName_ = str;
    }
}
