/*
 * Sets the fields of a UserProfile message, one method per field. Each setter calls copyOnWrite()
 * so the builder holds its own mutable instance. It then passes that instance and the value to the
 * message's matching static setter and returns the builder for chaining. This class has no getters
 * or clear methods of its own, only setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Duration;
import com.google.protobuf.Internal;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

/**
 * Builder for {@link UserProfile}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class UserProfileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Public, unlike the package-private constructors of UpdateOblaRixRequestBuilder and
     * UploadBotAvatarRequestBuilder, and typed with the raw GeneratedMessageLite. The instance is
     * cast to UserProfile only when a setter runs, so starting from another message type fails
     * there with a ClassCastException.
     */
    public UserProfileBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Every setter is final and keeps this order: copyOnWrite before the static call, so a profile
     * already built from this builder does not change when the builder is written again.
     */
    public final UserProfileBuilder setId(long value) {
        copyOnWrite();
        UserProfile.setId((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setEmoji(String value) {
        copyOnWrite();
        UserProfile.setEmoji((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setFullname(String value) {
        copyOnWrite();
        UserProfile.setFullname((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setPhone(String value) {
        copyOnWrite();
        UserProfile.setPhone((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setBio(String value) {
        copyOnWrite();
        UserProfile.setBio((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setInstagram(String value) {
        copyOnWrite();
        UserProfile.setInstagram((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setTiktok(String value) {
        copyOnWrite();
        UserProfile.setTiktok((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setYoutube(String value) {
        copyOnWrite();
        UserProfile.setYoutube((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setGender(String value) {
        copyOnWrite();
        UserProfile.setGender((UserProfile) this.instance, value);
        return this;
    }

    /**
     * The int goes to the static setter as given; no range is checked in this builder.
     */
    public final UserProfileBuilder setAge(int value) {
        copyOnWrite();
        UserProfile.setAge((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setNickname(String value) {
        copyOnWrite();
        UserProfile.setNickname((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setAvatar(String value) {
        copyOnWrite();
        UserProfile.setAvatar((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setMiniAvatar(String value) {
        copyOnWrite();
        UserProfile.setMiniAvatar((UserProfile) this.instance, value);
        return this;
    }

    /**
     * The two preference flags are plain booleans; setting false still goes through copyOnWrite
     * like any other write.
     */
    public final UserProfileBuilder setPreferVoiceMessages(boolean value) {
        copyOnWrite();
        UserProfile.setPreferVoiceMessages((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setPreferNoImages(boolean value) {
        copyOnWrite();
        UserProfile.setPreferNoImages((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setOnboardingBotUserId(long value) {
        copyOnWrite();
        UserProfile.setOnboardingBotUserId((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setOwnerId(long value) {
        copyOnWrite();
        UserProfile.setOwnerId((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setTagline(String value) {
        copyOnWrite();
        UserProfile.setTagline((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setRefImageUrl(String value) {
        copyOnWrite();
        UserProfile.setRefImageUrl((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setStripeUserId(String value) {
        copyOnWrite();
        UserProfile.setStripeUserId((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setWeb2WaveId(String value) {
        copyOnWrite();
        UserProfile.setWeb2WaveId((UserProfile) this.instance, value);
        return this;
    }

    /**
     * Struct is the only message-typed value among these setters; the builder hands the same
     * object to the static setter without copying it here.
     */
    public final UserProfileBuilder setAdditionalPreferences(Struct value) {
        copyOnWrite();
        UserProfile.setAdditionalPreferences((UserProfile) this.instance, value);
        return this;
    }

    /**
     * The payment provider and the payment user id are separate strings set by separate calls;
     * nothing in this builder keeps the two in step.
     */
    public final UserProfileBuilder setPaymentProvider(String value) {
        copyOnWrite();
        UserProfile.setPaymentProvider((UserProfile) this.instance, value);
        return this;
    }

    public final UserProfileBuilder setPaymentUserId(String value) {
        copyOnWrite();
        UserProfile.setPaymentUserId((UserProfile) this.instance, value);
        return this;
    }
}
