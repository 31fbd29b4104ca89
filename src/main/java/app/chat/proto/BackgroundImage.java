package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BackgroundImage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BACKGROUNDURL_FIELD_NUMBER = 1;
    private static volatile Parser<BackgroundImage> PARSER;
    private static final BackgroundImage DEFAULT_INSTANCE;
    private String backgroundUrl_;

    public static BackgroundImage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl_;
    }

    static {
        BackgroundImage defaultInstance = new BackgroundImage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BackgroundImage.class, defaultInstance);
    }

    public BackgroundImage() {
        super();
        this.backgroundUrl_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke) {
            case GET_PARSER: {
                Parser parser = BackgroundImage.PARSER;
                if(parser == null) {
                    Class<BackgroundImage> lock = BackgroundImage.class;
                    synchronized(lock) {
                        parser = BackgroundImage.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(BackgroundImage.DEFAULT_INSTANCE);
                            BackgroundImage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return BackgroundImage.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new ModuleQualifier(BackgroundImage.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(BackgroundImage.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"backgroundUrl_"});
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new BackgroundImage();
            }
        }
    }

    public static BackgroundImage getDefaultInstance() {
        return BackgroundImage.DEFAULT_INSTANCE;
    }
}
