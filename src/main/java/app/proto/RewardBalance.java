package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class RewardBalance extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 1;
    public static final int DAILYREWARDSTS_FIELD_NUMBER = 2;

    private static final RewardBalance DEFAULT_INSTANCE;

    private static volatile Parser<RewardBalance> PARSER;

    private long balance_;
    private Internal.ProtobufList<Timestamp> dailyRewardsTs_;

    static {
        DEFAULT_INSTANCE = new RewardBalance();
        GeneratedMessageLite.registerDefaultInstance(RewardBalance.class, DEFAULT_INSTANCE);
    }

    public static RewardBalance defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardBalance sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new RewardBalance();
            }
            case NEW_BUILDER: {
                return new MessageBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "balance_",
                        "dailyRewardsTs_",
                        Timestamp.class
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0003\u0002\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RewardBalance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    public final long getBalance() {
        return balance_;
    }

    public final Internal.ProtobufList<Timestamp> getDailyRewardsTs() {
        return dailyRewardsTs_;
    }

    public RewardBalance() {
        this.dailyRewardsTs_ = GeneratedMessageLite.emptyProtobufList();
    }
}
