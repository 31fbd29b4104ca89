package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage4
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    private static final EmptyMessage4 DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage4> PARSER;

    static {
        DEFAULT_INSTANCE = new EmptyMessage4();
        GeneratedMessageLite.registerDefaultInstance((Class)EmptyMessage4.class, (GeneratedMessageLite)DEFAULT_INSTANCE);
    }

    public static EmptyMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder4 newBuilder() {
        return (EmptyMessageBuilder4)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmptyMessage4();
            }
            case NEW_BUILDER: {
                return new EmptyMessageBuilder4(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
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
