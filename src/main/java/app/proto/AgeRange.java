package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AgeRange
extends GeneratedMessageLite<AgeRange, AgeRangeBuilder>
implements MessageLiteOrBuilder {
    private static final AgeRange DEFAULT_INSTANCE;
    private static volatile Parser<AgeRange> PARSER;
    public static final int MIN_FIELD_NUMBER = 1;
    private int min_ = 0;
    public static final int MAX_FIELD_NUMBER = 2;
    private int max_ = 0;

    static {
        DEFAULT_INSTANCE = new AgeRange();
        GeneratedMessageLite.registerDefaultInstance(AgeRange.class, DEFAULT_INSTANCE);
    }

    private AgeRange() {
    }

    public int getMin() {
        return min_;
    }

    static void setMin(AgeRange msg, int value) {
        msg.min_ = value;
    }

    public int getMax() {
        return max_;
    }

    static void setMax(AgeRange msg, int value) {
        msg.max_ = value;
    }

    public static AgeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AgeRange defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AgeRangeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AgeRange parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AgeRange();
            }
            case NEW_BUILDER: {
                return new AgeRangeBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"min_", "max_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AgeRange> parser = PARSER;
                if (parser == null) {
                    synchronized (AgeRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AgeRange>(DEFAULT_INSTANCE);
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
