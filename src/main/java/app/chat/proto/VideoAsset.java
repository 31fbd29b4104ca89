package app.chat.proto;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoAsset extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MP4_FIELD_NUMBER = 2;
    public static final int SUBTITLES_FIELD_NUMBER = 3;
    private static final VideoAsset DEFAULT_INSTANCE;
    private static volatile Parser<VideoAsset> PARSER;
    private int bitField0_;
    private Duration duration_;
    private long iD_;
    private String mP4_ = "";
    private String subtitles_ = "";

    static {
        VideoAsset videoAsset = new VideoAsset();
        DEFAULT_INSTANCE = videoAsset;
        GeneratedMessageLite.registerDefaultInstance(VideoAsset.class, videoAsset);
    }

    public static VideoAsset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoAsset();
            case NEW_BUILDER:
                return new VideoAssetBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u1009\u0000", new Object[]{"bitField0_", "iD_", "mP4_", "subtitles_", "duration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoAsset> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoAsset.class) {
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
