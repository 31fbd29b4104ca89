package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BlankRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<BlankRequest> PARSER;
    private static final BlankRequest DEFAULT_INSTANCE = new BlankRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(BlankRequest.class, DEFAULT_INSTANCE);
    }

    public static BlankRequest sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BlankRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthProvider newRequestBuilder() {
        return (AuthProvider) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BlankRequest();
            case NEW_BUILDER:
                return new AuthProvider(sharedInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BlankRequest.class) {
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

    public static BlankRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthProvider newBuilder() {
        return (AuthProvider) DEFAULT_INSTANCE.createBuilder();
    }
}
