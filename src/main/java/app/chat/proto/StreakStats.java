package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class StreakStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DONOTPUTTOREQUESTS_FIELD_NUMBER = 5;
    public static final int NUMMESSAGESFROM_FIELD_NUMBER = 3;
    public static final int NUMMESSAGESTO_FIELD_NUMBER = 4;
    private static final StreakStats DEFAULT_INSTANCE;
    private static volatile Parser<StreakStats> PARSER;
    public static final int STREAKEND_FIELD_NUMBER = 2;
    public static final int STREAKSIZE_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean doNotPutToRequests_;
    private int numMessagesFrom_;
    private int numMessagesTo_;
    private Timestamp streakEnd_;
    private int streakSize_;

    static {
        StreakStats streakStats = new StreakStats();
        DEFAULT_INSTANCE = streakStats;
        GeneratedMessageLite.registerDefaultInstance(StreakStats.class, streakStats);
    }

    public static StreakStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreakStats emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StreakStats();
            case NEW_BUILDER:
                return new StreakStatsBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "streakSize_", "streakEnd_", "numMessagesFrom_", "numMessagesTo_", "doNotPutToRequests_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u1009\0\u0003\u000b\u0004\u000b\u0005\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StreakStats> parser = PARSER;
                if (parser == null) {
                    synchronized (StreakStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final boolean isDoNotPutToRequests() {
        return this.doNotPutToRequests_;
    }

    public final int getNumMessagesFrom() {
        return this.numMessagesFrom_;
    }

    public final int getNumMessagesTo() {
        return this.numMessagesTo_;
    }
}
