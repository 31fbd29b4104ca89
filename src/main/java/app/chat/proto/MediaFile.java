package app.chat.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MediaFile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int EXTENSION_FIELD_NUMBER = 2;
    public static final int FILENAME_FIELD_NUMBER = 5;
    public static final int ISPREMIUM_FIELD_NUMBER = 3;
    public static final int MONETIZATIONTYPE_FIELD_NUMBER = 4;
    private static final MediaFile DEFAULT_INSTANCE;
    private static volatile Parser<MediaFile> PARSER;
    private boolean isPremium_;
    private int monetizationType_;
    private ByteString data_ = ByteString.EMPTY;
    private String extension_ = "";
    private String filename_ = "";

    static {
        MediaFile mediaFile = new MediaFile();
        DEFAULT_INSTANCE = mediaFile;
        GeneratedMessageLite.registerDefaultInstance(MediaFile.class, mediaFile);
    }

    public static void setData(MediaFile mediaFile, ByteString value) {
        value.getClass();
        mediaFile.data_ = value;
    }

    public static void setExtension(MediaFile mediaFile, String value) {
        value.getClass();
        mediaFile.extension_ = value;
    }

    public static MediaFile defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaFileBuilder newBuilder() {
        return (MediaFileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaFile();
            case NEW_BUILDER:
                return new MediaFileBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"data_", "extension_", "isPremium_", "monetizationType_", "filename_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\n\u0002\u0208\u0003\u0007\u0004\f\u0005\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MediaFile> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaFile.class) {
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
