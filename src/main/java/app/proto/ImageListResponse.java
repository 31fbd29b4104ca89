package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int IMAGES_FIELD_NUMBER = 1;

    private static final ImageListResponse DEFAULT_INSTANCE;

    private static volatile Parser<ImageListResponse> PARSER;

    private Internal.ProtobufList<ImageRecord> images_;

    static {
        DEFAULT_INSTANCE = new ImageListResponse();
        GeneratedMessageLite.registerDefaultInstance(ImageListResponse.class, DEFAULT_INSTANCE);
    }

    public static ImageListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageListResponse sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImageListResponse();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "images_",
                        ImageRecord.class
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new Extra5Builder(defaultInstance());
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImageListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final Internal.ProtobufList<ImageRecord> getImages() {
        return images_;
    }

    public ImageListResponse() {
        this.images_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static ImageListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
