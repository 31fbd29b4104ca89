package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class GoalProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BOTUSERID_FIELD_NUMBER = 2;
    public static final int GOALID_FIELD_NUMBER = 1;
    private static volatile Parser<GoalProgress> PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private static final GoalProgress DEFAULT_INSTANCE = new GoalProgress();
    private int bitField0_;
    private long botUserID_;
    private long goalID_;
    private Timestamp timestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GoalProgress.class, DEFAULT_INSTANCE);
    }

    public static void setGoalId(GoalProgress message, long value) {
        message.goalID_ = value;
    }

    public static void setBotUserId(GoalProgress message, long value) {
        message.botUserID_ = value;
    }

    public static GoalProgress defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GoalProgress sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotGiftContinuation newGoalBuilder() {
        return (BotGiftContinuation) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GoalProgress();
            case NEW_BUILDER:
                return new BotGiftContinuation(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "goalID_", "botUserID_", "timestamp_"};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u1009\u0000",
                        objects
                );
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GoalProgress.class) {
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

    public static GoalProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
