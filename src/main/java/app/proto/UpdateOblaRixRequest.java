package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class UpdateOblaRixRequest
extends GeneratedMessageLite<UpdateOblaRixRequest, UpdateOblaRixRequestBuilder>
implements MessageLiteOrBuilder {
    private static final UpdateOblaRixRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateOblaRixRequest> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_ = 0L;
    public static final int FULLNAME_FIELD_NUMBER = 2;
    private String fullName_ = "";
    public static final int NICKNAME_FIELD_NUMBER = 3;
    private String nickname_ = "";
    public static final int AGE_FIELD_NUMBER = 4;
    private int age_ = 0;
    public static final int OWNERID_FIELD_NUMBER = 5;
    private long ownerId_ = 0L;
    public static final int INTERESTSIDS_FIELD_NUMBER = 6;
    private Internal.LongList interestsIDs_ = GeneratedMessageLite.emptyLongList();
    public static final int AVATARURL_FIELD_NUMBER = 7;
    private String avatarUrl_ = "";
    public static final int GENDER_FIELD_NUMBER = 8;
    private String gender_ = "";
    public static final int SENDSPREMIUMCONTENT_FIELD_NUMBER = 9;
    private boolean sendsPremiumContent_ = false;
    public static final int ISANIME_FIELD_NUMBER = 10;
    private boolean isAnime_ = false;
    public static final int DESCRIPTIONTAGS_FIELD_NUMBER = 11;
    private Internal.ProtobufList<String> descriptionTags_ = GeneratedMessageLite.emptyProtobufList();
    public static final int BEHAVIORTAGS_FIELD_NUMBER = 12;
    private String behaviorTags_ = "";
    public static final int ISPUBLIC_FIELD_NUMBER = 13;
    private boolean isPublic_ = false;

    static {
        DEFAULT_INSTANCE = new UpdateOblaRixRequest();
        GeneratedMessageLite.registerDefaultInstance(UpdateOblaRixRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateOblaRixRequest() {
    }

    public long getId() {
        return id_;
    }

    static void setId(UpdateOblaRixRequest msg, long value) {
        msg.id_ = value;
    }

    public String getFullName() {
        return fullName_;
    }

    static void setFullName(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.fullName_ = value;
    }

    public String getNickname() {
        return nickname_;
    }

    static void setNickname(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.nickname_ = value;
    }

    public int getAge() {
        return age_;
    }

    static void setAge(UpdateOblaRixRequest msg, int value) {
        msg.age_ = value;
    }

    public long getOwnerId() {
        return ownerId_;
    }

    static void setOwnerId(UpdateOblaRixRequest msg, long value) {
        msg.ownerId_ = value;
    }

    public List<Long> getInterestsIDsList() {
        return interestsIDs_;
    }

    public int getInterestsIDsCount() {
        return interestsIDs_.size();
    }

    public long getInterestsIDs(int index) {
        return interestsIDs_.getLong(index);
    }

    private void ensureInterestsIDsIsMutable() {
        if (!interestsIDs_.isModifiable()) {
            interestsIDs_ = GeneratedMessageLite.mutableCopy(interestsIDs_);
        }
    }

    static void addInterestsIDs(UpdateOblaRixRequest msg, long value) {
        msg.ensureInterestsIDsIsMutable();
        msg.interestsIDs_.addLong(value);
    }

    static void addAllInterestsIDs(UpdateOblaRixRequest msg, Iterable<? extends Long> values) {
        msg.ensureInterestsIDsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.interestsIDs_);
    }

    public String getAvatarUrl() {
        return avatarUrl_;
    }

    static void setAvatarUrl(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.avatarUrl_ = value;
    }

    public String getGender() {
        return gender_;
    }

    static void setGender(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.gender_ = value;
    }

    public boolean getSendsPremiumContent() {
        return sendsPremiumContent_;
    }

    static void setSendsPremiumContent(UpdateOblaRixRequest msg, boolean value) {
        msg.sendsPremiumContent_ = value;
    }

    public boolean getIsAnime() {
        return isAnime_;
    }

    static void setIsAnime(UpdateOblaRixRequest msg, boolean value) {
        msg.isAnime_ = value;
    }

    public List<String> getDescriptionTagsList() {
        return descriptionTags_;
    }

    public int getDescriptionTagsCount() {
        return descriptionTags_.size();
    }

    public String getDescriptionTags(int index) {
        return descriptionTags_.get(index);
    }

    private void ensureDescriptionTagsIsMutable() {
        if (!descriptionTags_.isModifiable()) {
            descriptionTags_ = GeneratedMessageLite.mutableCopy(descriptionTags_);
        }
    }

    static void addDescriptionTags(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.ensureDescriptionTagsIsMutable();
        msg.descriptionTags_.add(value);
    }

    static void addAllDescriptionTags(UpdateOblaRixRequest msg, Iterable<? extends String> values) {
        msg.ensureDescriptionTagsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.descriptionTags_);
    }

    public String getBehaviorTags() {
        return behaviorTags_;
    }

    static void setBehaviorTags(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.behaviorTags_ = value;
    }

    public boolean getIsPublic() {
        return isPublic_;
    }

    static void setIsPublic(UpdateOblaRixRequest msg, boolean value) {
        msg.isPublic_ = value;
    }

    static void clearId(UpdateOblaRixRequest msg) {
        msg.id_ = 0L;
    }

    static void clearFullName(UpdateOblaRixRequest msg) {
        msg.fullName_ = "";
    }

    static void clearNickname(UpdateOblaRixRequest msg) {
        msg.nickname_ = "";
    }

    static void clearAge(UpdateOblaRixRequest msg) {
        msg.age_ = 0;
    }

    static void clearOwnerId(UpdateOblaRixRequest msg) {
        msg.ownerId_ = 0L;
    }

    static void clearAvatarUrl(UpdateOblaRixRequest msg) {
        msg.avatarUrl_ = "";
    }

    static void clearGender(UpdateOblaRixRequest msg) {
        msg.gender_ = "";
    }

    static void clearSendsPremiumContent(UpdateOblaRixRequest msg) {
        msg.sendsPremiumContent_ = false;
    }

    static void clearIsAnime(UpdateOblaRixRequest msg) {
        msg.isAnime_ = false;
    }

    static void clearBehaviorTags(UpdateOblaRixRequest msg) {
        msg.behaviorTags_ = "";
    }

    static void clearIsPublic(UpdateOblaRixRequest msg) {
        msg.isPublic_ = false;
    }

    public static UpdateOblaRixRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateOblaRixRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateOblaRixRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateOblaRixRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateOblaRixRequest();
            }
            case NEW_BUILDER: {
                return new UpdateOblaRixRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0002\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0002\u0006\u0025\u0007\u0208\u0008\u0208\u0009\u0007\n\u0007\u000b\u021a\u000c\u0208\r\u0007", new Object[]{"id_", "fullName_", "nickname_", "age_", "ownerId_", "interestsIDs_", "avatarUrl_", "gender_", "sendsPremiumContent_", "isAnime_", "descriptionTags_", "behaviorTags_", "isPublic_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateOblaRixRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateOblaRixRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UpdateOblaRixRequest>(DEFAULT_INSTANCE);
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
