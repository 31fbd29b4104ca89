package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HiddenSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int IS_HIDDEN_FIELD_NUMBER = 1;
    private static volatile Parser<HiddenSetting> PARSER;
    private static final HiddenSetting DEFAULT_INSTANCE = new HiddenSetting();
    private boolean isHidden_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HiddenSetting.class, DEFAULT_INSTANCE);
    }

    public static void setIsHidden(HiddenSetting message, boolean value) {
        message.isHidden_ = value;
    }

    public static HiddenSetting defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HiddenSetting sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HiddenSettingBuilder newHiddenBuilder() {
        return (HiddenSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HiddenSetting();
            case NEW_BUILDER:
                return new HiddenSettingBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"isHidden_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HiddenSetting.class) {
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

    public static HiddenSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HiddenSettingBuilder newBuilder() {
        return (HiddenSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
