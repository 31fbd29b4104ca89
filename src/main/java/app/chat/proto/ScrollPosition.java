package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScrollPosition
extends GeneratedMessageLite<ScrollPosition, ScrollPositionBuilder>
implements MessageLiteOrBuilder {
    private static final ScrollPosition DEFAULT_INSTANCE;
    private static volatile Parser<ScrollPosition> PARSER;
    public static final int POSITION_FIELD_NUMBER = 1;
    private int position_ = 0;

    static {
        DEFAULT_INSTANCE = new ScrollPosition();
        GeneratedMessageLite.registerDefaultInstance(ScrollPosition.class, DEFAULT_INSTANCE);
    }

    private ScrollPosition() {
    }

    public int getPosition() {
        return position_;
    }

    static void setPosition(ScrollPosition msg, int value) {
        msg.position_ = value;
    }

    public static ScrollPosition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScrollPosition defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScrollPositionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ScrollPosition parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ScrollPosition();
            }
            case NEW_BUILDER: {
                return new ScrollPositionBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"position_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ScrollPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (ScrollPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ScrollPosition>(DEFAULT_INSTANCE);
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
