package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LoginResponse
extends GeneratedMessageLite<LoginResponse, LoginResponseBuilder>
implements MessageLiteOrBuilder {
    private static final LoginResponse DEFAULT_INSTANCE;
    private static volatile Parser<LoginResponse> PARSER;
    private int bitField0_;
    public static final int JWTTOKEN_FIELD_NUMBER = 1;
    private String JWTToken_ = "";
    public static final int EXPIRY_FIELD_NUMBER = 2;
    private com.google.protobuf.Timestamp expiry_;

    static {
        DEFAULT_INSTANCE = new LoginResponse();
        GeneratedMessageLite.registerDefaultInstance(LoginResponse.class, DEFAULT_INSTANCE);
    }

    private LoginResponse() {
    }

    public String getJWTToken() {
        return JWTToken_;
    }

    static void setJWTToken(LoginResponse msg, String value) {
        value.getClass();
        msg.JWTToken_ = value;
    }

    public boolean hasExpiry() {
        return (bitField0_ & 1) != 0;
    }

    public com.google.protobuf.Timestamp getExpiry() {
        return expiry_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : expiry_;
    }

    static void setExpiry(LoginResponse msg, com.google.protobuf.Timestamp value) {
        value.getClass();
        msg.expiry_ = value;
        msg.bitField0_ |= 1;
    }

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginResponse();
            }
            case NEW_BUILDER: {
                return new LoginResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "JWTToken_", "expiry_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LoginResponse>(DEFAULT_INSTANCE);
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
