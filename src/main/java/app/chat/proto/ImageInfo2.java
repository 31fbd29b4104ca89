package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ImageInfo2 DEFAULT_INSTANCE;
    private static volatile Parser<ImageInfo2> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private long iD_;
    public static final int URL_FIELD_NUMBER = 2;
    private String uRL_ = "";
    public static final int NAME_FIELD_NUMBER = 3;
    private String name_ = "";
    public static final int ANIMATIONURL_FIELD_NUMBER = 4;
    private String animationURL_ = "";

    public static ImageInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageInfo2();
            case NEW_BUILDER:
                return new ImageInfoBuilder2(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"iD_", "uRL_", "name_", "animationURL_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImageInfo2> parser = PARSER;
                if (parser == null) {
                    Class<ImageInfo2> clazz = ImageInfo2.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ImageInfo2 imageInfo2 = new ImageInfo2();
        DEFAULT_INSTANCE = imageInfo2;
        GeneratedMessageLite.registerDefaultInstance(ImageInfo2.class, imageInfo2);
    }
}
