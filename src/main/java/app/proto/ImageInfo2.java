package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageInfo2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int AVERAGEHEX_FIELD_NUMBER = 30;
    private static final ImageInfo2 DEFAULT_INSTANCE = new ImageInfo2();
    public static final int FILENAME_FIELD_NUMBER = 20;
    public static final int ISNSFW_FIELD_NUMBER = 40;
    private static volatile Parser<ImageInfo2> PARSER;
    public static final int URL_FIELD_NUMBER = 10;
    private String averageHex_ = "";
    private String fileName_ = "";
    private boolean isNSFW_;
    private String uRL_ = "";

    public static ImageInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageInfo2 getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageInfo2();
            case NEW_BUILDER:
                return new ImageInfoBuilder2(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\n(\u0004\0\0\0\n\u0208\u0014\u0208\u001e\u0208(\u0007", new Object[]{"uRL_", "fileName_", "averageHex_", "isNSFW_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImageInfo2> parser2 = PARSER;
                Parser<ImageInfo2> parser = parser2;
                if (parser2 == null) {
                    synchronized (ImageInfo2.class) {
                        Parser<ImageInfo2> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ImageInfo2.class, DEFAULT_INSTANCE);
    }
}
