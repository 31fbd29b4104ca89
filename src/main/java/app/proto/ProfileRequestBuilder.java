/*
 * Wraps one ProfileRequest under construction. getIsPremium reads the builder's current instance.
 * setIsPremium calls copyOnWrite() first, so a message that was already built keeps its value, and
 * then writes through ProfileRequest's static setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ProfileRequest}.
 */
public final class ProfileRequestBuilder extends GeneratedMessageLite.Builder<ProfileRequest, ProfileRequestBuilder> implements MessageLiteOrBuilder {
    ProfileRequestBuilder(ProfileRequest defaultInstance) {
        super(defaultInstance);
    }

    public boolean getIsPremium() {
        return ((ProfileRequest) instance).getIsPremium();
    }

    public ProfileRequestBuilder setIsPremium(boolean value) {
        copyOnWrite();
        ProfileRequest.setIsPremium((ProfileRequest) instance, value);
        return this;
    }
}
