package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AvatarRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ALLOWNSFW_FIELD_NUMBER = 3;
    public static final int AVATARSNUMBER_FIELD_NUMBER = 2;
    private static final AvatarRequest DEFAULT_INSTANCE;
    private static volatile Parser<AvatarRequest> PARSER = null;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private boolean allowNSFW_;
    private int avatarsNumber_;
    private String prompt_ = "";

    static {
        AvatarRequest avatarRequest = new AvatarRequest();
        DEFAULT_INSTANCE = avatarRequest;
        GeneratedMessageLite.registerDefaultInstance(AvatarRequest.class, avatarRequest);
    }

    public static AvatarRequest getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GoalStatusBuilder newBuilder() {
        return (GoalStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarRequest();
            case NEW_BUILDER:
                return new GoalStatusBuilder(getEmptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0007", new Object[]{"prompt_", "avatarsNumber_", "allowNSFW_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setPrompt(AvatarRequest avatarRequest, String str) {
        str.getClass();
        avatarRequest.prompt_ = str;
    }

    public static void clearAllowNSFW(AvatarRequest avatarRequest) {
        avatarRequest.allowNSFW_ = false;
    }

    public static void clearAvatarsNumber(AvatarRequest avatarRequest) {
        avatarRequest.avatarsNumber_ = 1;
    }

    public String getPrompt() {
        return prompt_;
    }
}
