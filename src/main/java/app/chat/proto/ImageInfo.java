package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGECOLORHEX_FIELD_NUMBER = 3;
    public static final int IMAGEURL_FIELD_NUMBER = 1;
    public static final int ISPREMIUM_FIELD_NUMBER = 4;
    public static final int MONETIZATIONTYPE_FIELD_NUMBER = 5;
    private static final ImageInfo DEFAULT_INSTANCE;
    private static volatile Parser<ImageInfo> PARSER;
    public static final int SIZE_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean isPremium_;
    private int monetizationType_;
    private ImageSize size_;
    private String imageURL_ = "";
    private String averageColorHex_ = "";

    static {
        ImageInfo imageInfo = new ImageInfo();
        DEFAULT_INSTANCE = imageInfo;
        GeneratedMessageLite.registerDefaultInstance(ImageInfo.class, imageInfo);
    }

    public static ImageInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageInfo sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageInfo();
            case NEW_BUILDER:
                return new ImageInfoBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "imageURL_", "size_", "averageColorHex_", "isPremium_", "monetizationType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u0208\u0004\u0007\u0005\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageInfo.class) {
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

    public final String getAverageColorHex() {
        return this.averageColorHex_;
    }

    public final String getImageURL() {
        return this.imageURL_;
    }

    public final MonetizationType getMonetizationType() {
        MonetizationType valueOf = MonetizationType.forNumber(this.monetizationType_);
        return valueOf == null ? MonetizationType.UNRECOGNIZED : valueOf;
    }

    public final ImageSize getSize() {
        ImageSize imageSize = this.size_;
        return imageSize == null ? ImageSize.getDefault() : imageSize;
    }
}
