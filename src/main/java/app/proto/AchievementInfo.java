package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AchievementInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHALLENGE_FIELD_NUMBER = 5;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int EMOJI_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 4;
    private static volatile Parser<AchievementInfo> PARSER;
    public static final int TITLE_FIELD_NUMBER = 1;
    private static final AchievementInfo DEFAULT_INSTANCE = new AchievementInfo();
    private int bitField0_;
    private Challenge challenge_;
    private long level_;
    private String title_ = "";
    private String description_ = "";
    private String emoji_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AchievementInfo();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "title_", "description_", "emoji_", "level_", "challenge_"};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0003\u0005ဉ\u0000", objects);
            case NEW_BUILDER:
                return new AmountMessageBuilderAlt(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<AchievementInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AchievementInfo.class) {
                        Parser<AchievementInfo> parser2 = PARSER;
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

    public static AchievementInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AchievementInfo.class, DEFAULT_INSTANCE);
    }
}
