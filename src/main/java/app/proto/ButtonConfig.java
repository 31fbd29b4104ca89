package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ButtonConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BACKGROUNDCOLORS_FIELD_NUMBER = 4;
    public static final int BUTTONTEXT_FIELD_NUMBER = 1;
    public static final int FOREGROUNDCOLOR_FIELD_NUMBER = 5;
    public static final int ICONNAME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<ButtonConfig> PARSER;
    private static final ButtonConfig DEFAULT_INSTANCE = new ButtonConfig();
    private String buttonText_ = "";
    private String name_ = "";
    private String iconName_ = "";
    private Internal.ProtobufList<String> backgroundColors_ = GeneratedMessageLite.emptyProtobufList();
    private String foregroundColor_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ButtonConfig.class, DEFAULT_INSTANCE);
    }

    public static ButtonConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ButtonConfig();
            case NEW_BUILDER:
                return new ButtonConfigBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"buttonText_", "name_", "iconName_", "backgroundColors_", "foregroundColor_"};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u0208",
                        objects
                );
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ButtonConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList getBackgroundColors() {
        return backgroundColors_;
    }

    public final String getButtonText() {
        return buttonText_;
    }

    public final String getName() {
        return name_;
    }

    public final String getForegroundColor() {
        return foregroundColor_;
    }

    public final String getIconName() {
        return iconName_;
    }
}
