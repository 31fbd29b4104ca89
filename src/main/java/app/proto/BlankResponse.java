package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BlankResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<BlankResponse> PARSER;
    private static final BlankResponse DEFAULT_INSTANCE = new BlankResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(BlankResponse.class, DEFAULT_INSTANCE);
    }

    public static BlankResponse sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BlankResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BlankResponse();
            case NEW_BUILDER:
                return new BlankResponseBuilder(sharedInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BlankResponse.class) {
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

    public static BlankResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
