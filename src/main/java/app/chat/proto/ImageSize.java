package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageSize
extends GeneratedMessageLite<ImageSize, ImageSizeBuilder>
implements MessageLiteOrBuilder {
    private static final ImageSize DEFAULT_INSTANCE;
    private static volatile Parser<ImageSize> PARSER;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private int width_ = 0;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private int height_ = 0;

    static {
        DEFAULT_INSTANCE = new ImageSize();
        GeneratedMessageLite.registerDefaultInstance(ImageSize.class, DEFAULT_INSTANCE);
    }

    private ImageSize() {
    }

    public int getWidth() {
        return width_;
    }

    static void setWidth(ImageSize msg, int value) {
        msg.width_ = value;
    }

    public int getHeight() {
        return height_;
    }

    static void setHeight(ImageSize msg, int value) {
        msg.height_ = value;
    }

    public static ImageSize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageSize getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ImageSize defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageSizeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ImageSize parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImageSize();
            }
            case NEW_BUILDER: {
                return new ImageSizeBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"width_", "height_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ImageSize> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageSize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ImageSize>(DEFAULT_INSTANCE);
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
