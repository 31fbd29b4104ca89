/*
 * Collects Interest entries for an Interests message. Adds copy the message first, then make its
 * list modifiable and append to it, while reads return the current list and count.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link Interests}.
 */
public final class InterestsBuilder extends GeneratedMessageLite.Builder<Interests, InterestsBuilder> implements MessageLiteOrBuilder {
    InterestsBuilder(Interests defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The list is wrapped read-only, so entries can be added only through addInterests or
     * addAllInterests.
     */
    public List<Interest> getInterestsList() {
        return java.util.Collections.unmodifiableList(((Interests) instance).getInterestsList());
    }

    public int getInterestsCount() {
        return ((Interests) instance).getInterestsCount();
    }

    /**
     * A null entry throws NullPointerException before the list is touched.
     */
    public InterestsBuilder addInterests(Interest value) {
        copyOnWrite();
        Interests.addInterests((Interests) instance, value);
        return this;
    }

    public InterestsBuilder addAllInterests(Iterable<? extends Interest> values) {
        copyOnWrite();
        Interests.addAllInterests((Interests) instance, values);
        return this;
    }
}
