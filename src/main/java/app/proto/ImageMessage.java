package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageMessage extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
    public static final int AVERAGEHEX_FIELD_NUMBER = 30;
    public static final int FILENAME_FIELD_NUMBER = 20;
    public static final int ISNSFW_FIELD_NUMBER = 40;
    private static final ImageMessage DEFAULT_INSTANCE;
    private static volatile Parser<ImageMessage> PARSER;
    public static final int URL_FIELD_NUMBER = 10;
    private String averageHex_ = "";
    private String fileName_ = "";
    private boolean isNSFW_;
    private String uRL_ = "";

    static {
        ImageMessage imageMessage = new ImageMessage();
        DEFAULT_INSTANCE = imageMessage;
        GeneratedMessageLite.registerDefaultInstance(ImageMessage.class, imageMessage);
    }

    public static ImageMessage getBlankInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageMessage();
            case NEW_BUILDER:
                return new ImageMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0004\u0000\u0000\n\u0028\u0004\u0000\u0000\u0000\n\u0208\u0014\u0208\u001e\u0208\u0028\u0007",
                    new Object[] { "uRL_", "fileName_", "averageHex_", "isNSFW_" }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImageMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final boolean isNSFW() {
        return this.isNSFW_;
    }
}
