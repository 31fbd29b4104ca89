package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AvatarUrls extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVATARURL_FIELD_NUMBER = 1;
    private static volatile Parser<AvatarUrls> PARSER;
    private static final AvatarUrls DEFAULT_INSTANCE = new AvatarUrls();
    private Internal.ProtobufList<String> avatarUrl_ = GeneratedMessageLite.emptyProtobufList();

    public static AvatarUrls getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarUrls getDefaultAvatarUrls() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<String> getAvatarUrlList() {
        return this.avatarUrl_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AvatarUrls.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarUrls();
            case NEW_BUILDER:
                return new AvatarUrlsBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"avatarUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AvatarUrls> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarUrls.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
