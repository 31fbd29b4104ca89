package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AuthToken extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<AuthToken> PARSER;
    private static final AuthToken DEFAULT_INSTANCE = new AuthToken();
    public static final int TOKEN_FIELD_NUMBER = 10;
    private String token_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AuthToken.class, DEFAULT_INSTANCE);
    }

    public static AuthToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthToken getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<AuthToken> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthToken();
            case NEW_BUILDER:
                return new AuthTokenBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\n\n\u0001\0\0\0\n\u0208", new Object[]{"token_"});
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                Parser<AuthToken> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AuthToken.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public final String getToken() {
        return this.token_;
    }
}
