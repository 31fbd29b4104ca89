package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OkResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OK_FIELD_NUMBER = 10;

    private static final OkResponse DEFAULT_INSTANCE;

    private static volatile Parser<OkResponse> PARSER;

    private boolean ok_;

    static {
        DEFAULT_INSTANCE = new OkResponse();
        GeneratedMessageLite.registerDefaultInstance(OkResponse.class, DEFAULT_INSTANCE);
    }

    public static OkResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OkResponse sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new OkResponse();
            }
            case NEW_BUILDER: {
                return new OkResponseBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "ok_"
                };
                String info = "\u0000\u0001\u0000\u0000\n\n\u0001\u0000\u0000\u0000\n\u0007";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OkResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    public final boolean getOk() {
        return ok_;
    }

    public static OkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
