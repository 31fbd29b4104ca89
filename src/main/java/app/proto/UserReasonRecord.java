package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserReasonRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USERID_FIELD_NUMBER = 1;
    public static final int REASON_FIELD_NUMBER = 2;

    private static final UserReasonRecord DEFAULT_INSTANCE;

    private static volatile Parser<UserReasonRecord> PARSER;

    private long userID_;
    private int reason_;

    public static void setReason(UserReasonRecord request, ReportReason reason) {
        request.reason_ = reason.getNumber();
    }

    public static void setUserID(UserReasonRecord request, long userID) {
        request.userID_ = userID;
    }

    static {
        DEFAULT_INSTANCE = new UserReasonRecord();
        GeneratedMessageLite.registerDefaultInstance(UserReasonRecord.class, DEFAULT_INSTANCE);
    }

    public static UserReasonRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserReasonRecord sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserReasonRecord();
            }
            case NEW_BUILDER: {
                return new ReportRecordBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userID_",
                        "reason_"
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserReasonRecord.class) {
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

    public static ReportRecordBuilder newBuilder() {
        return (ReportRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
