package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IconImage
extends GeneratedMessageLite<IconImage, IconImageBuilder>
implements MessageLiteOrBuilder {
    private static final IconImage DEFAULT_INSTANCE;
    private static volatile Parser<IconImage> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    private String url_ = "";

    static {
        DEFAULT_INSTANCE = new IconImage();
        GeneratedMessageLite.registerDefaultInstance(IconImage.class, DEFAULT_INSTANCE);
    }

    private IconImage() {
    }

    public String getUrl() {
        return url_;
    }

    static void setUrl(IconImage msg, String value) {
        value.getClass();
        msg.url_ = value;
    }

    public static IconImage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IconImage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IconImageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static IconImage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IconImage();
            }
            case NEW_BUILDER: {
                return new IconImageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"url_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IconImage> parser = PARSER;
                if (parser == null) {
                    synchronized (IconImage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IconImage>(DEFAULT_INSTANCE);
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
