package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MediaLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ISUNBLURED_FIELD_NUMBER = 2;
    private static final MediaLink DEFAULT_INSTANCE;
    private static volatile Parser<MediaLink> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    private boolean isUnblured_;
    private String url_ = "";

    static {
        MediaLink defaultInstance = new MediaLink();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaLink.class, defaultInstance);
    }

    public static MediaLink getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        String str = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0007";
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaLink();
            case NEW_BUILDER:
                return new MediaLinkBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"url_", "isUnblured_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaLink.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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
    }
}
