package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VisibilitySetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ISPUBLIC_FIELD_NUMBER = 1;
    private static volatile Parser<VisibilitySetting> PARSER;
    private static final VisibilitySetting DEFAULT_INSTANCE = new VisibilitySetting();
    private boolean isPublic_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VisibilitySetting();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"isPublic_"};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            case NEW_BUILDER:
                return new BooleanFlagBuilder(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<VisibilitySetting> parser = PARSER;
                if (parser == null) {
                    synchronized (VisibilitySetting.class) {
                        Parser<VisibilitySetting> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VisibilitySetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VisibilitySetting getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    public static BooleanFlagBuilder newBuilder() {
        return (BooleanFlagBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VisibilitySetting.class, DEFAULT_INSTANCE);
    }

    public static void setIsPublic(VisibilitySetting visibilitySetting, boolean z) {
        visibilitySetting.isPublic_ = z;
    }

    public boolean getIsPublic() {
        return isPublic_;
    }
}
