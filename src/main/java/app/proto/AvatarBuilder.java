/*
 * Fluent builder over an Avatar message. Getters read the builder's instance, and each setter runs
 * copyOnWrite before writing, so messages already built keep their values.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Avatar}.
 */
public final class AvatarBuilder extends GeneratedMessageLite.Builder<Avatar, AvatarBuilder> implements MessageLiteOrBuilder {
    AvatarBuilder(Avatar defaultInstance) {
        super(defaultInstance);
    }

    public long getID() {
        return ((Avatar) instance).getID();
    }

    public AvatarBuilder setID(long value) {
        copyOnWrite();
        Avatar.setID((Avatar) instance, value);
        return this;
    }

    public String getUrl() {
        return ((Avatar) instance).getUrl();
    }

    /**
     * A null url throws NullPointerException from the getClass check in Avatar.setUrl, after
     * copyOnWrite has run.
     */
    public AvatarBuilder setUrl(String value) {
        copyOnWrite();
        Avatar.setUrl((Avatar) instance, value);
        return this;
    }
}
