package app.chat.proto;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Sticker extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ANIMATIONFULLSCREENDURATION_FIELD_NUMBER = 8;
    public static final int ANIMATIONFULLSCREENURL_FIELD_NUMBER = 6;
    public static final int ANIMATIONFULLURL_FIELD_NUMBER = 5;
    public static final int ANIMATIONMINIURL_FIELD_NUMBER = 4;
    public static final int ANIMATIONVIBRATION_FIELD_NUMBER = 7;
    private static final Sticker DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Sticker> PARSER;
    private String animationFullScreenURL_ = "";
    private Duration animationFullScreenDuration_;
    private String animationFullURL_ = "";
    private Internal.ProtobufList<MediaSegment> animationVibration_ = GeneratedMessageLite.emptyProtobufList();
    private String animationMiniURL_ = "";
    private int bitField0_;
    private long iD_;
    private String imageURL_ = "";
    private String name_ = "";

    static {
        Sticker sticker = new Sticker();
        DEFAULT_INSTANCE = sticker;
        GeneratedMessageLite.registerDefaultInstance(Sticker.class, sticker);
    }

    public static Sticker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Sticker() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Sticker();
            case NEW_BUILDER:
                return new StickerBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u001b\b\u1009\u0000", new Object[]{"bitField0_", "iD_", "name_", "imageURL_", "animationMiniURL_", "animationFullURL_", "animationFullScreenURL_", "animationVibration_", MediaSegment.class, "animationFullScreenDuration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Sticker> parser = PARSER;
                if (parser == null) {
                    synchronized (Sticker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
