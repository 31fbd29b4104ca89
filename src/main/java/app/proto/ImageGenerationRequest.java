package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageGenerationRequest extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int ALLOWNSFW_FIELD_NUMBER = 2;
    public static final int BOTUSERID_FIELD_NUMBER = 5;
    private static final ImageGenerationRequest DEFAULT_INSTANCE = new ImageGenerationRequest();
    public static final int IMAGESCOUNT_FIELD_NUMBER = 3;
    private static volatile Parser<ImageGenerationRequest> PARSER;
    public static final int PHOTOTYPE_FIELD_NUMBER = 4;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private boolean allowNSFW_;
    private int bitField0_;
    private long botUserID_;
    private long imagesCount_;
    private String photoType_ = "";
    private String prompt_ = "";

    public static ImageGenerationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageGenerationRequest getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public static ImageGenerationRequestBuilder newBuilder() {
        return (ImageGenerationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageGenerationRequest();
            case NEW_BUILDER:
                return new ImageGenerationRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0007\u0003\u0003\u0004\u0208\u0005\u1003\0", new Object[]{"bitField0_", "prompt_", "allowNSFW_", "imagesCount_", "photoType_", "botUserID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImageGenerationRequest> parser2 = PARSER;
                Parser<ImageGenerationRequest> parser = parser2;
                if (parser2 == null) {
                    synchronized (ImageGenerationRequest.class) {
                        Parser<ImageGenerationRequest> parser3 = PARSER;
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
        GeneratedMessageLite.registerDefaultInstance(ImageGenerationRequest.class, DEFAULT_INSTANCE);
    }

    public static void setPrompt(ImageGenerationRequest $this, String value) {
        value.getClass();
        $this.prompt_ = value;
    }

    public static void clearAllowNSFW(ImageGenerationRequest $this) {
        $this.allowNSFW_ = false;
    }

    public static void resetImagesCount(ImageGenerationRequest $this) {
        $this.imagesCount_ = 1L;
    }

    public String getPrompt() {
        return prompt_;
    }
}
