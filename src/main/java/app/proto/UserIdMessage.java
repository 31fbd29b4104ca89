package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserIdMessage extends GeneratedMessageLite<UserIdMessage, StatsPresenter> implements MessageLiteOrBuilder {
    private static final UserIdMessage DEFAULT_INSTANCE;
    private static volatile Parser<UserIdMessage> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private long userID_;

    public static void setUserId(UserIdMessage $this, long value) {
        $this.userID_ = value;
    }

    static {
        UserIdMessage userIdMessage = new UserIdMessage();
        DEFAULT_INSTANCE = userIdMessage;
        GeneratedMessageLite.registerDefaultInstance(UserIdMessage.class, userIdMessage);
    }

    public static UserIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserIdMessage getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public static StatsPresenter newBuilder() {
        return (StatsPresenter) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserIdMessage();
            case NEW_BUILDER:
                return new StatsPresenter(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"userID_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (UserIdMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
