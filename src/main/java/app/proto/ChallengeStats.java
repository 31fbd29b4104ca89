package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeStats
extends GeneratedMessageLite<ChallengeStats, ChallengeStatsBuilder>
implements MessageLiteOrBuilder {
    private static final ChallengeStats DEFAULT_INSTANCE;
    private static volatile Parser<ChallengeStats> PARSER;
    public static final int TOTALCHECKS_FIELD_NUMBER = 1;
    private int totalChecks_ = 0;
    public static final int PASSEDCHECKS_FIELD_NUMBER = 2;
    private int passedChecks_ = 0;

    static {
        DEFAULT_INSTANCE = new ChallengeStats();
        GeneratedMessageLite.registerDefaultInstance(ChallengeStats.class, DEFAULT_INSTANCE);
    }

    private ChallengeStats() {
    }

    public int getTotalChecks() {
        return totalChecks_;
    }

    static void setTotalChecks(ChallengeStats msg, int value) {
        msg.totalChecks_ = value;
    }

    public int getPassedChecks() {
        return passedChecks_;
    }

    static void setPassedChecks(ChallengeStats msg, int value) {
        msg.passedChecks_ = value;
    }

    public static ChallengeStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeStatsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ChallengeStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChallengeStats();
            }
            case NEW_BUILDER: {
                return new ChallengeStatsBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"totalChecks_", "passedChecks_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChallengeStats> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChallengeStats>(DEFAULT_INSTANCE);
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
