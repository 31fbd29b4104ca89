package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SpendGemsResponse
extends GeneratedMessageLite<SpendGemsResponse, SpendGemsResponseBuilder>
implements MessageLiteOrBuilder {
    private static final SpendGemsResponse DEFAULT_INSTANCE;
    private static volatile Parser<SpendGemsResponse> PARSER;
    public static final int GEMS_FIELD_NUMBER = 1;
    private int bitField0_;
    private RewardBalance gems_;

    static {
        DEFAULT_INSTANCE = new SpendGemsResponse();
        GeneratedMessageLite.registerDefaultInstance(SpendGemsResponse.class, DEFAULT_INSTANCE);
    }

    private SpendGemsResponse() {
    }

    public RewardBalance getGems() {
        return gems_ != null ? gems_ : RewardBalance.sharedDefaultInstance();
    }

    static void setGems(SpendGemsResponse msg, RewardBalance value) {
        msg.gems_ = value;
        msg.bitField0_ |= 1;
    }

    public static SpendGemsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SpendGemsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SpendGemsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SpendGemsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpendGemsResponse();
            }
            case NEW_BUILDER: {
                return new SpendGemsResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "gems_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SpendGemsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SpendGemsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SpendGemsResponse>(DEFAULT_INSTANCE);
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
