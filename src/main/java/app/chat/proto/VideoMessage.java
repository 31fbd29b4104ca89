package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int MONETIZATIONTYPE_FIELD_NUMBER = 3;
    private static volatile Parser<VideoMessage> PARSER = null;
    public static final int SIZE_FIELD_NUMBER = 2;
    public static final int VIDEOURL_FIELD_NUMBER = 1;
    private static final VideoMessage DEFAULT_INSTANCE = new VideoMessage();
    private int bitField0_;
    private int monetizationType_;
    private Size2 size_;
    private String videoURL_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoMessage.class, DEFAULT_INSTANCE);
    }

    public static VideoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoMessage();
            case NEW_BUILDER:
                return new VideoMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u1009\0\u0003\f", new Object[]{"bitField0_", "videoURL_", "size_", "monetizationType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
