package app.chat.proto;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DurationMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public DurationMessage() {
        super();

    }

    public static final int DURATION_FIELD_NUMBER = 1;

    private int bitField0_;

    private Duration duration_;


    private static final DurationMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DurationMessage();
        registerDefaultInstance(DurationMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DurationMessage();
            }
            case NEW_BUILDER: {
                return new DurationBuilder2(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "duration_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009"
                                + "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DurationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DurationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }


    private static volatile Parser<DurationMessage> PARSER;

    public static DurationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
