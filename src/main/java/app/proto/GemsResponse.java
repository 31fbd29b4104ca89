package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GemsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GEMS_FIELD_NUMBER = 1;
    private static final GemsResponse DEFAULT_INSTANCE = new GemsResponse();
    private static volatile Parser<GemsResponse> PARSER = null;
    private int bitField0_;
    private RewardBalance gems_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GemsResponse.class, DEFAULT_INSTANCE);
    }

    public static GemsResponse defaultInstance() {
        return GemsResponse.DEFAULT_INSTANCE;
    }

    public static GemsResponse sharedDefaultInstance() {
        return GemsResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GemsResponse();
            }
            case NEW_BUILDER: {
                return new CountHolder(GemsResponse.defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "gems_"};
                return GeneratedMessageLite.newMessageInfo(GemsResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return GemsResponse.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking
                Parser parser = GemsResponse.PARSER;
                if(parser == null) {
                    synchronized(GemsResponse.class) {
                        parser = GemsResponse.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(GemsResponse.DEFAULT_INSTANCE);
                            GemsResponse.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf(((byte)1));
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final RewardBalance getGems() {
        RewardBalance gems = this.gems_;
        return gems == null ? RewardBalance.sharedDefaultInstance() : gems;
    }

    public static GemsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
