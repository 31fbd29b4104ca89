package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReservedMessage
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    private static final ReservedMessage DEFAULT_INSTANCE;
    private static volatile Parser<ReservedMessage> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_ = "";
    public static final int VALUEBYTES_FIELD_NUMBER = 2;
    private ByteString valueBytes_ = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new ReservedMessage();
        GeneratedMessageLite.registerDefaultInstance((Class) ReservedMessage.class, (GeneratedMessageLite) DEFAULT_INSTANCE);
    }

    private ReservedMessage() {
    }

    public String getValue() {
        return value_;
    }

    static void setValue(ReservedMessage msg, String value) {
        value.getClass();
        msg.value_ = value;
    }

    public ByteString getValueBytes() {
        return valueBytes_;
    }

    static void setValueBytes(ReservedMessage msg, ByteString value) {
        value.getClass();
        msg.valueBytes_ = value;
    }

    static void clearValue(ReservedMessage msg) {
        msg.value_ = "";
    }

    static void clearValueBytes(ReservedMessage msg) {
        msg.valueBytes_ = ByteString.EMPTY;
    }

    public static ReservedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReservedMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReservedMessageBuilder newBuilder() {
        return (ReservedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReservedMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ReservedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReservedMessage();
            }
            case NEW_BUILDER: {
                return new ReservedMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[]{"value_", "valueBytes_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ReservedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ReservedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
