package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GemsResponse2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GEMS_FIELD_NUMBER = 1;
    private static volatile Parser<GemsResponse2> PARSER;
    private static final GemsResponse2 DEFAULT_INSTANCE = new GemsResponse2();
    private int bitField0_;
    private RewardBalance gems_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GemsResponse2.class, DEFAULT_INSTANCE);
    }

    public static GemsResponse2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GemsResponse2 sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GemsResponse2();
            case NEW_BUILDER:
                return new GemsResponseBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "gems_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GemsResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final RewardBalance getGems() {
        if (gems_ != null) {
            return gems_;
        } else {
            return RewardBalance.sharedDefaultInstance();
        }
    }

    public static GemsResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
