package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class UserProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMIBLOCKED_FIELD_NUMBER = 8;
    public static final int AVATAR_FIELD_NUMBER = 4;
    private static final UserProfile DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISBLOCKED_FIELD_NUMBER = 7;
    public static final int ISBOT_FIELD_NUMBER = 6;
    public static final int ISONLINE_FIELD_NUMBER = 9;
    public static final int ISPREMIUM_FIELD_NUMBER = 11;
    public static final int LASTSEEN_FIELD_NUMBER = 10;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    private static volatile Parser<UserProfile> PARSER;
    public static final int STATUS_FIELD_NUMBER = 5;
    private boolean amIBlocked_;
    private String avatar_ = "";
    private int bitField0_;
    private long iD_;
    private boolean isBlocked_;
    private boolean isBot_;
    private boolean isOnline_;
    private boolean isPremium_;
    private Timestamp lastSeen_;
    private String name_ = "";
    private String nickname_ = "";
    private UserStatus status_;

    static {
        UserProfile userProfile = new UserProfile();
        DEFAULT_INSTANCE = userProfile;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, userProfile);
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public UserProfile() {
    }

    public final long getId() {
        return this.iD_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getNickname() {
        return this.nickname_;
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public final boolean getIsOnline() {
        return this.isOnline_;
    }

    public final boolean getIsPremium() {
        return this.isPremium_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new UserProfileBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u1009\u0000\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u1009\u0001\u000b\u0007", new Object[]{"bitField0_", "iD_", "name_", "nickname_", "avatar_", "status_", "isBot_", "isBlocked_", "amIBlocked_", "isOnline_", "lastSeen_", "isPremium_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final boolean getIsBot() {
        return this.isBot_;
    }

    public final boolean getIsBlocked() {
        return this.isBlocked_;
    }

    public final boolean getAmIBlocked() {
        return this.amIBlocked_;
    }

    public static UserProfile getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfileBuilder newBuilder() {
        return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
