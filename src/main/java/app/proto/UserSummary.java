package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int FULLNAME_FIELD_NUMBER = 4;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private static final UserSummary DEFAULT_INSTANCE;
    private static volatile Parser<UserSummary> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private long userID_;
    private String nickname_ = "";
    private String avatar_ = "";
    private String fullname_ = "";

    static {
        UserSummary userSummary = new UserSummary();
        DEFAULT_INSTANCE = userSummary;
        GeneratedMessageLite.registerDefaultInstance(UserSummary.class, userSummary);
    }

    public static UserSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserSummary getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserSummary();
            case NEW_BUILDER:
                return new UserSummaryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"userID_", "nickname_", "avatar_", "fullname_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (UserSummary.class) {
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

    public final String getNickname() {
        return this.nickname_;
    }

    public final long getUserId() {
        return this.userID_;
    }
}
