package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class UserInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AGE_FIELD_NUMBER = 7;
    public static final int AVATARS_FIELD_NUMBER = 20;
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int BIO_FIELD_NUMBER = 11;
    public static final int BOTTAGS_FIELD_NUMBER = 34;
    public static final int BOT_FIELD_NUMBER = 21;
    private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
    public static final int FULLNAME_FIELD_NUMBER = 9;
    public static final int INTERESTS_FIELD_NUMBER = 4;
    public static final int ISBOT_FIELD_NUMBER = 8;
    public static final int ISONLINE_FIELD_NUMBER = 12;
    public static final int ISPREMIUM_FIELD_NUMBER = 14;
    public static final int LASTSEEN_FIELD_NUMBER = 13;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int OWNER_FIELD_NUMBER = 10;
    private static volatile Parser<UserInfo> PARSER = null;
    public static final int SENDSPREMIUMCONTENT_FIELD_NUMBER = 15;
    public static final int SENDSPREMIUMOVERDUBS_FIELD_NUMBER = 18;
    public static final int TOTALCHATS_FIELD_NUMBER = 19;
    public static final int TOTALMESSAGES_FIELD_NUMBER = 16;
    public static final int USERID_FIELD_NUMBER = 1;
    public static final int USERPROFILE_FIELD_NUMBER = 17;
    public static final int USER_STATUS_FIELD_NUMBER = 6;
    private int age_;
    private String avatar_;
    private Internal.ProtobufList<String> avatars_;
    private int bitField0_;
    private String bio_;
    private BotDetails bot_;
    private Internal.ProtobufList<ButtonConfig> botTags_;
    private String fullname_;
    private Internal.ProtobufList<Interest> interests_;
    private boolean isBot_;
    private boolean isOnline_;
    private boolean isPremium_;
    private Timestamp lastSeen_;
    private String nickname_;
    private UserSummary owner_;
    private boolean sendsPremiumContent_;
    private boolean sendsPremiumOverdubs_;
    private long totalChats_;
    private long totalMessages_;
    private long userID_;
    private UserProfile userProfile_;
    private TimedBanner userStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserInfo.class, DEFAULT_INSTANCE);
    }

    public UserInfo() {
        this.interests_ = GeneratedMessageLite.emptyProtobufList();
        this.nickname_ = "";
        this.avatar_ = "";
        this.fullname_ = "";
        this.bio_ = "";
        this.botTags_ = GeneratedMessageLite.emptyProtobufList();
        this.avatars_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static UserInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfo sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo();
            }
            case NEW_BUILDER: {
                return new UserInfoBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "userID_", "nickname_", "avatar_", "interests_", Interest.class, "userStatus_", "age_", "isBot_", "fullname_", "owner_", "bio_", "isOnline_", "lastSeen_", "isPremium_", "sendsPremiumContent_", "totalMessages_", "userProfile_", "sendsPremiumOverdubs_", "totalChats_", "avatars_", "bot_", "botTags_", ButtonConfig.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0001\u0001\"\u0015\u0000\u0003\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u001B\u0006\u1009\u0003\u0007\u000B\b\u0007\t\u0208\n\u1009\u0001\u000B\u0208\f\u0007\r\u1009\u0004\u000E\u0007\u000F\u0007\u0010\u0003\u0011\u1009\u0000\u0012\u0007\u0013\u0003\u0014\u021A\u0015\u1009\u0002\"\u001B", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if(parser == null) {
                    synchronized(UserInfo.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf(((byte)1));
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final BotDetails getBot() {
        BotDetails bot = this.bot_;
        return bot == null ? BotDetails.getDefaultInstance() : bot;
    }

    public final Internal.ProtobufList<Interest> getInterests() {
        return this.interests_;
    }

    public final boolean isBot() {
        return this.isBot_;
    }

    public final UserSummary getOwner() {
        UserSummary owner = this.owner_;
        return owner == null ? UserSummary.getDefaultInstanceAlt() : owner;
    }

    public final UserProfile getUserProfile() {
        UserProfile userProfile = this.userProfile_;
        return userProfile == null ? UserProfile.getDefaultInstanceAlt() : userProfile;
    }
}
