package app.chat.proto;

import app.proto.GiftItem;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public DateMessage() {
        super();

    }

    public static final int DATE_FIELD_NUMBER = 1;
    private int bitField0_;
    private GiftItem date_;


    private static final DateMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DateMessage();
        registerDefaultInstance(DateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DateMessage();
            }
            case NEW_BUILDER: {
                return new DateBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "date_",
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
                Parser<DateMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DateMessage.class) {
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


    private static volatile Parser<DateMessage> PARSER;

    public static DateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
