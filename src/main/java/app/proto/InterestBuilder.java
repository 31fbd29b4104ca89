/*
 * Builds an Interest with string id, name and emoji. Each getter reads the builder's current
 * message, and each setter calls copyOnWrite before writing through Interest's package-private
 * setter, so messages built earlier are not changed.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Interest}.
 */
public final class InterestBuilder extends GeneratedMessageLite.Builder<Interest, InterestBuilder> implements MessageLiteOrBuilder {
    InterestBuilder(Interest defaultInstance) {
        super(defaultInstance);
    }

    public String getId() {
        return ((Interest) instance).getId();
    }

    /**
     * Null throws NullPointerException in Interest.setId, while an empty string is stored and
     * reads the same as the unset default.
     */
    public InterestBuilder setId(String value) {
        copyOnWrite();
        Interest.setId((Interest) instance, value);
        return this;
    }

    public String getName() {
        return ((Interest) instance).getName();
    }

    public InterestBuilder setName(String value) {
        copyOnWrite();
        Interest.setName((Interest) instance, value);
        return this;
    }

    public String getEmoji() {
        return ((Interest) instance).getEmoji();
    }

    public InterestBuilder setEmoji(String value) {
        copyOnWrite();
        Interest.setEmoji((Interest) instance, value);
        return this;
    }
}
