package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DETAILS_FIELD_NUMBER = 6;
    public static final int GOAL_FIELD_NUMBER = 5;
    public static final int ISGOAL_FIELD_NUMBER = 3;
    public static final int ISLOCKED_FIELD_NUMBER = 2;
    public static final int ISUNBLURED_FIELD_NUMBER = 4;
    private static volatile Parser<ItemInfo> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    private static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();
    private PhotoAnalysis details_;
    private GoalChallenge goal_;
    private boolean isGoal_;
    private boolean isLocked_;
    private boolean isUnblured_;
    private int bitField0_;
    private String url_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemInfo.class, DEFAULT_INSTANCE);
    }

    public static ItemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ItemInfo> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemInfo();
            case NEW_BUILDER:
                return new ItemInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u1009\0\u0006\u1009\u0001", new Object[]{"bitField0_", "url_", "isLocked_", "isGoal_", "isUnblured_", "goal_", "details_"});
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                Parser<ItemInfo> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ItemInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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
        return DEFAULT_INSTANCE;
    }

    public final boolean isGoal() {
        return this.isGoal_;
    }

    public final boolean isLocked() {
        return this.isLocked_;
    }

    public final boolean isUnblured() {
        return this.isUnblured_;
    }

    public final String getUrl() {
        return this.url_;
    }
}
