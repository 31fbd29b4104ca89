package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.util.Objects;

public final class UserPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADDITIONALPREFERENCES_FIELD_NUMBER = 1;
    private static volatile Parser<UserPreferences> PARSER = null;
    public static final int USERID_FIELD_NUMBER = 2;
    private static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
    private Struct additionalPreferences_;
    private int bitField0_;
    private long userID_;

    public static void setAdditionalPreferences(UserPreferences userPreferences, Struct struct) {
        Objects.requireNonNull(userPreferences);
        Objects.requireNonNull(struct);
        userPreferences.additionalPreferences_ = struct;
        userPreferences.bitField0_ |= 1;
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserPreferences getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static UserPreferencesBuilder newBuilder() {
        return (UserPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences();
            case NEW_BUILDER:
                return new UserPreferencesBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1003\u0001", new Object[]{"bitField0_", "additionalPreferences_", "userID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserPreferences> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (UserPreferences.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, DEFAULT_INSTANCE);
    }
}
