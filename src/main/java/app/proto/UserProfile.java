package app.proto;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

public final class UserProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADDITIONALPREFERENCES_FIELD_NUMBER = 510;
    public static final int AGE_FIELD_NUMBER = 280;
    public static final int ALLREACTIONS_FIELD_NUMBER = 530;
    public static final int ALTAVATAR_FIELD_NUMBER = 420;
    public static final int AMIBLOCKED_FIELD_NUMBER = 320;
    public static final int APPNAME_FIELD_NUMBER = 670;
    public static final int AVAILABLEONLYFORPREMIUMUSERS_FIELD_NUMBER = 390;
    public static final int AVATARAVERAGEHEX_FIELD_NUMBER = 330;
    public static final int AVATAR_FIELD_NUMBER = 240;
    public static final int BIO_FIELD_NUMBER = 120;
    public static final int COLOR_FIELD_NUMBER = 30;
    public static final int CREATED_FIELD_NUMBER = 60;
    public static final int EMOJI_FIELD_NUMBER = 20;
    public static final int FORBIDDENCREATEPUBLICBOTS_FIELD_NUMBER = 600;
    public static final int FRIENDGENDER_FIELD_NUMBER = 110;
    public static final int FRIENDNAME_FIELD_NUMBER = 90;
    public static final int FRIENDSCOUNT_FIELD_NUMBER = 220;
    public static final int FULLNAME_FIELD_NUMBER = 40;
    public static final int GENDER_FIELD_NUMBER = 100;
    public static final int ID_FIELD_NUMBER = 10;
    public static final int INSTAGRAM_FIELD_NUMBER = 130;
    public static final int INVITETOKEN_FIELD_NUMBER = 230;
    public static final int ISBLOCKED_FIELD_NUMBER = 310;
    public static final int ISBOT_FIELD_NUMBER = 290;
    public static final int ISFAKE_FIELD_NUMBER = 610;
    public static final int ISHIDDEN_FIELD_NUMBER = 300;
    public static final int ISINSAMELOCATION_FIELD_NUMBER = 400;
    public static final int ISONLINE_FIELD_NUMBER = 350;
    public static final int ISPREMIUM_FIELD_NUMBER = 370;
    public static final int ISSHADOWBANNED_FIELD_NUMBER = 520;
    public static final int ISSYSTEM_FIELD_NUMBER = 660;
    public static final int LASTIMAGESENTTIMESTAMP_FIELD_NUMBER = 550;
    public static final int LASTSEEN_FIELD_NUMBER = 340;
    public static final int LIFETIMEPURCHASES_FIELD_NUMBER = 410;
    public static final int MAINCHARACTERROLE_FIELD_NUMBER = 470;
    public static final int MAINCHARACTERUSERID_FIELD_NUMBER = 460;
    public static final int MINIAVATAR_FIELD_NUMBER = 380;
    public static final int NICKNAME_FIELD_NUMBER = 250;
    public static final int ONBOARDINGBOTUSERIDS_FIELD_NUMBER = 480;
    public static final int ONBOARDINGBOTUSERID_FIELD_NUMBER = 430;
    public static final int OWNERID_FIELD_NUMBER = 500;
    public static final int PADDLEUSERID_FIELD_NUMBER = 630;
    public static final int PAYMENTPROVIDER_FIELD_NUMBER = 640;
    public static final int PAYMENTUSERID_FIELD_NUMBER = 650;
    public static final int PERSONALINVITECODE_FIELD_NUMBER = 570;
    public static final int PHONE_FIELD_NUMBER = 190;
    public static final int PLATFORM_FIELD_NUMBER = 260;
    public static final int PREFERNOIMAGES_FIELD_NUMBER = 490;
    public static final int PREFERVOICEMESSAGES_FIELD_NUMBER = 440;
    public static final int REFIMAGEURL_FIELD_NUMBER = 560;
    public static final int ROLES_FIELD_NUMBER = 50;
    public static final int SHAREDINVITECODE_FIELD_NUMBER = 580;
    public static final int STATUS_FIELD_NUMBER = 270;
    public static final int STRIPEUSERID_FIELD_NUMBER = 620;
    public static final int TAGLINE_FIELD_NUMBER = 450;
    public static final int TIKTOK_FIELD_NUMBER = 140;
    public static final int TIMEZONEOFFSET_FIELD_NUMBER = 360;
    public static final int UPDATED_FIELD_NUMBER = 70;
    public static final int USERSUBSCRIBEDTOYOU_FIELD_NUMBER = 200;
    public static final int VIEWERREACTION_FIELD_NUMBER = 540;
    public static final int WEB2WAVEID_FIELD_NUMBER = 590;
    public static final int YOUSUBSCRIBEDTOUSER_FIELD_NUMBER = 210;
    public static final int YOUTUBE_FIELD_NUMBER = 150;
    private Struct additionalPreferences_;
    private int age_;
    private boolean amIBlocked_;
    private boolean availableOnlyForPremiumUsers_;
    private int bitField0_;
    private Timestamp created_;
    private boolean forbiddenCreatePublicBots_;
    private int friendsCount_;
    private long iD_;
    private boolean isBlocked_;
    private boolean isBot_;
    private boolean isFake_;
    private boolean isHidden_;
    private boolean isInSameLocation_;
    private boolean isOnline_;
    private boolean isPremium_;
    private boolean isShadowBanned_;
    private boolean isSystem_;
    private Timestamp lastImageSentTimestamp_;
    private Timestamp lastSeen_;
    private int lifetimePurchasesMemoizedSerializedSize;
    private long mainCharacterUserID_;
    private long onboardingBotUserID_;
    private int onboardingBotUserIDsMemoizedSerializedSize = -1;
    private long ownerID_;
    private boolean preferNoImages_;
    private boolean preferVoiceMessages_;
    private TimedBanner status_;
    private Duration timezoneOffset_;
    private Timestamp updated_;
    private boolean userSubscribedToYou_;
    private int viewerReaction_;
    private boolean youSubscribedToUser_;
    private static final UserProfile DEFAULT_INSTANCE;
    private static volatile Parser<UserProfile> PARSER;
    private static final Internal.ListAdapter.Converter<Integer, ProductType> lifetimePurchases_converter_;
    private String emoji_ = "";
    private String color_ = "";
    private String fullname_ = "";
    private String phone_ = "";
    private String bio_ = "";
    private String instagram_ = "";
    private String tiktok_ = "";
    private String youtube_ = "";
    private Internal.ProtobufList<String> roles_ = GeneratedMessageLite.emptyProtobufList();
    private String friendName_ = "";
    private String gender_ = "";
    private String friendGender_ = "";
    private String inviteToken_ = "";
    private String avatar_ = "";
    private String altAvatar_ = "";
    private String nickname_ = "";
    private String platform_ = "";
    private String avatarAverageHex_ = "";
    private String miniAvatar_ = "";
    private Internal.IntList lifetimePurchases_ = GeneratedMessageLite.emptyIntList();
    private Internal.LongList onboardingBotUserIDs_ = GeneratedMessageLite.emptyLongList();
    private String tagline_ = "";
    private String mainCharacterRole_ = "";
    private Internal.ProtobufList<ReactionCount> allReactions_ = GeneratedMessageLite.emptyProtobufList();
    private String refImageURL_ = "";
    private String personalInviteCode_ = "";
    private String sharedInviteCode_ = "";
    private String web2WaveID_ = "";
    private String stripeUserID_ = "";
    private String paddleUserID_ = "";
    private String paymentProvider_ = "";
    private String paymentUserID_ = "";
    private String appName_ = "";

    static {
        UserProfile userProfile = new UserProfile();
        DEFAULT_INSTANCE = userProfile;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, userProfile);
        lifetimePurchases_converter_ = new ProductTypeConverter();
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfile getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public final long getId() {
        return this.iD_;
    }

    public static void setId(UserProfile $this, long value) {
        $this.iD_ = value;
    }

    public final String getEmoji() {
        return this.emoji_;
    }

    public static void setEmoji(UserProfile $this, String value) {
        value.getClass();
        $this.emoji_ = value;
    }

    public static void setPhone(UserProfile $this, String value) {
        value.getClass();
        $this.phone_ = value;
    }

    public static void setTagline(UserProfile $this, String value) {
        value.getClass();
        $this.tagline_ = value;
    }

    public final String getFullname() {
        return this.fullname_;
    }

    public static void setFullname(UserProfile $this, String value) {
        value.getClass();
        $this.fullname_ = value;
    }

    public final String getPhone() {
        return this.phone_;
    }

    public final String getBio() {
        return this.bio_;
    }

    public static void setBio(UserProfile $this, String value) {
        $this.bio_ = value;
    }

    public final String getInstagram() {
        return this.instagram_;
    }

    public static void setInstagram(UserProfile $this, String value) {
        $this.instagram_ = value;
    }

    public final String getTiktok() {
        return this.tiktok_;
    }

    public static void setTiktok(UserProfile $this, String value) {
        $this.tiktok_ = value;
    }

    public final String getYoutube() {
        return this.youtube_;
    }

    public static void setYoutube(UserProfile $this, String value) {
        $this.youtube_ = value;
    }

    public final Timestamp getCreated() {
        Timestamp created = this.created_;
        return created == null ? Timestamp.getDefaultInstance() : created;
    }

    public final String getGender() {
        return this.gender_;
    }

    public static void setGender(UserProfile $this, String value) {
        value.getClass();
        $this.bitField0_ |= 2;
        $this.gender_ = value;
    }

    public final int getAge() {
        return this.age_;
    }

    public static void setAge(UserProfile $this, int value) {
        $this.age_ = value;
    }

    public final boolean getIsBot() {
        return this.isBot_;
    }

    public final boolean getIsHidden() {
        return this.isHidden_;
    }

    public final boolean getIsBlocked() {
        return this.isBlocked_;
    }

    public final boolean getAmIBlocked() {
        return this.amIBlocked_;
    }

    public final boolean getAvailableOnlyForPremiumUsers() {
        return this.availableOnlyForPremiumUsers_;
    }

    public final boolean getIsOnline() {
        return this.isOnline_;
    }

    public final boolean getIsPremium() {
        return this.isPremium_;
    }

    public static void setIsPremium(UserProfile $this, boolean value) {
        $this.isPremium_ = value;
    }

    public final String getMiniAvatar() {
        return this.miniAvatar_;
    }

    public static void setMiniAvatar(UserProfile $this, String value) {
        $this.miniAvatar_ = value;
    }

    public final boolean getIsInSameLocation() {
        return this.isInSameLocation_;
    }

    public final Internal.ListAdapter getLifetimePurchasesAdapter() {
        return new Internal.ListAdapter<>(this.lifetimePurchases_, lifetimePurchases_converter_);
    }

    public final boolean getPreferVoiceMessages() {
        return this.preferVoiceMessages_;
    }

    public static void setPreferVoiceMessages(UserProfile $this, boolean value) {
        $this.preferVoiceMessages_ = value;
    }

    public final String getTagline() {
        return this.tagline_;
    }

    public final boolean getPreferNoImages() {
        return this.preferNoImages_;
    }

    public static void setPreferNoImages(UserProfile $this, boolean value) {
        $this.preferNoImages_ = value;
    }

    public final long getOwnerId() {
        return this.ownerID_;
    }

    public static void setOwnerId(UserProfile $this, long value) {
        $this.ownerID_ = value;
    }

    public final boolean getIsShadowBanned() {
        return this.isShadowBanned_;
    }

    public final String getRefImageUrl() {
        return this.refImageURL_;
    }

    public static void setRefImageUrl(UserProfile $this, String value) {
        $this.refImageURL_ = value;
    }

    public final String getStripeUserId() {
        return this.stripeUserID_;
    }

    public static void setStripeUserId(UserProfile $this, String value) {
        $this.stripeUserID_ = value;
    }

    public final String getWeb2WaveId() {
        return this.web2WaveID_;
    }

    public static void setWeb2WaveId(UserProfile $this, String value) {
        $this.web2WaveID_ = value;
    }

    public final Struct getAdditionalPreferences() {
        return this.additionalPreferences_ == null ? Struct.getDefaultInstance() : this.additionalPreferences_;
    }

    public static void setAdditionalPreferences(UserProfile $this, Struct value) {
        value.getClass();
        $this.additionalPreferences_ = value;
        $this.bitField0_ |= 64;
    }

    public final long getOnboardingBotUserId() {
        return this.onboardingBotUserID_;
    }

    public static void setOnboardingBotUserId(UserProfile $this, long value) {
        $this.onboardingBotUserID_ = value;
    }

    public final String getNickname() {
        return this.nickname_;
    }

    public static void setNickname(UserProfile $this, String value) {
        $this.nickname_ = value;
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public static void setAvatar(UserProfile $this, String value) {
        $this.avatar_ = value;
    }

    public final String getPaymentUserId() {
        return this.paymentUserID_;
    }

    public static void setPaymentUserId(UserProfile $this, String value) {
        $this.paymentUserID_ = value;
    }

    public final String getPaymentProvider() {
        return this.paymentProvider_;
    }

    public static void setPaymentProvider(UserProfile $this, String value) {
        $this.paymentProvider_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new UserProfileBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "iD_", "emoji_", "color_", "fullname_", "roles_", "created_",
                        "updated_", "friendName_", "gender_", "friendGender_", "bio_", "instagram_", "tiktok_",
                        "youtube_", "phone_", "userSubscribedToYou_", "youSubscribedToUser_", "friendsCount_",
                        "inviteToken_", "avatar_", "nickname_", "platform_", "status_", "age_", "isBot_",
                        "isHidden_", "isBlocked_", "amIBlocked_", "avatarAverageHex_", "lastSeen_", "isOnline_",
                        "timezoneOffset_", "isPremium_", "miniAvatar_", "availableOnlyForPremiumUsers_",
                        "isInSameLocation_", "lifetimePurchases_", "altAvatar_", "onboardingBotUserID_",
                        "preferVoiceMessages_", "tagline_", "mainCharacterUserID_", "mainCharacterRole_",
                        "onboardingBotUserIDs_", "preferNoImages_", "ownerID_", "additionalPreferences_",
                        "isShadowBanned_", "allReactions_", ReactionCount.class, "viewerReaction_",
                        "lastImageSentTimestamp_", "refImageURL_", "personalInviteCode_", "sharedInviteCode_",
                        "web2WaveID_", "forbiddenCreatePublicBots_", "isFake_", "stripeUserID_", "paddleUserID_",
                        "paymentProvider_", "paymentUserID_", "isSystem_", "appName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0?\0\u0001\n\u029e?\0\u0004\0\n\u0003\u0014\u0208\u001e\u0208(\u02082\u021a<\u1009\bF\u1009\tZ\u1208\0d\u1208\u0001n\u1208\u0002x\u0208\u0082\u0208\u008c\u0208\u0096\u0208\u00be\u0208\u00c8\u0007\u00d2\u0007\u00dc\u000b\u00e6\u0208\u00f0\u0208\u00fa\u0208\u0104\u0208\u010e\u1009\u0003\u0118\u000b\u0122\u0007\u012c\u0007\u0136\u0007\u0140\u0007\u014a\u0208\u0154\u1009\u0007\u015e\u0007\u0168\u1009\u0004\u0172\u0007\u017c\u0208\u0186\u0007\u0190\u0007\u019a,\u01a4\u0208\u01ae\u0003\u01b8\u0007\u01c2\u0208\u01cc\u0003\u01d6\u0208\u01e0&\u01ea\u0007\u01f4\u0003\u01fe\u1009\u0006\u0208\u0007\u0212\u001b\u021c\f\u0226\u1009\u0005\u0230\u0208\u023a\u0208\u0244\u0208\u024e\u0208\u0258\u0007\u0262\u0007\u026c\u0208\u0276\u0208\u0280\u0208\u028a\u0208\u0294\u0007\u029e\u0208",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (UserProfile.class) {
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

    public static UserProfileBuilder newBuilder() {
        return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
