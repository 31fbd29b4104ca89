package app.chat.proto;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MediaSegment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 2;
    private static volatile Parser<MediaSegment> PARSER;
    public static final int SEGMENTTYPE_FIELD_NUMBER = 1;
    private static final MediaSegment DEFAULT_INSTANCE;
    private int bitField0_;
    private Duration duration_;
    private int segmentType_;

    static {
        MediaSegment defaultInstance = new MediaSegment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaSegment.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE -> { return new MediaSegment(); }
            case NEW_BUILDER -> { return new MediaSegmentBuilder(MediaSegment.getDefaultInstance()); }
            case BUILD_MESSAGE_INFO -> { return GeneratedMessageLite.newMessageInfo(MediaSegment.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000", new Object[]{"bitField0_", "segmentType_", "duration_"}); }
            case GET_DEFAULT_INSTANCE -> { return MediaSegment.DEFAULT_INSTANCE; }
            case GET_PARSER -> {
                Parser<MediaSegment> parser = MediaSegment.PARSER;
                if (parser == null) {
                    synchronized (MediaSegment.class) {
                        parser = MediaSegment.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(MediaSegment.DEFAULT_INSTANCE);
                            MediaSegment.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED -> { return (byte) 1; }
            case SET_MEMOIZED_IS_INITIALIZED -> { return null; }
            default -> {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static MediaSegment getDefaultInstance() {
        return MediaSegment.DEFAULT_INSTANCE;
    }
}
