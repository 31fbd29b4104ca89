package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AnimeFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ISANIME_FIELD_NUMBER = 1;
    private static volatile Parser<AnimeFlag> PARSER;
    private static final AnimeFlag DEFAULT_INSTANCE = new AnimeFlag();
    private boolean isAnime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AnimeFlag.class, DEFAULT_INSTANCE);
    }

    public static AnimeFlag defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AnimeFlag();
            case NEW_BUILDER:
                return new TestTagModifier(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"isAnime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnimeFlag.class) {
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
}
