package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CallEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ENDEDCALL_FIELD_NUMBER = 2;
    public static final int MISSEDCALL_FIELD_NUMBER = 1;
    private static volatile Parser<CallEvent> PARSER;
    private static final CallEvent DEFAULT_INSTANCE;
    private Object type_;
    private int typeCase_;

    static {
        CallEvent defaultInstance = new CallEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallEvent.class, defaultInstance);
    }

    public CallEvent() {
        super();
        this.typeCase_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke) {
            case GET_PARSER: {
                Parser parser = CallEvent.PARSER;
                if(parser == null) {
                    Class<CallEvent> lock = CallEvent.class;
                    synchronized(lock) {
                        parser = CallEvent.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(CallEvent.DEFAULT_INSTANCE);
                            CallEvent.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return CallEvent.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new CallEventBuilder(CallEvent.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(CallEvent.DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"type_", "typeCase_", EmptyResponse2.class, DurationMessage.class});
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new CallEvent();
            }
        }
    }

    public static CallEvent getDefaultInstance() {
        return CallEvent.DEFAULT_INSTANCE;
    }
}
