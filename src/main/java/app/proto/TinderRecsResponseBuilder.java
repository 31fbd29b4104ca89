/*
 * Builder for the repeated UserProfile recs field of a TinderRecsResponse. It reads the list and
 * its size, and appends single profiles or a whole Iterable, calling copyOnWrite before each write
 * and returning itself for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link TinderRecsResponse}.
 */
public final class TinderRecsResponseBuilder extends GeneratedMessageLite.Builder<TinderRecsResponse, TinderRecsResponseBuilder> implements MessageLiteOrBuilder {
    TinderRecsResponseBuilder(TinderRecsResponse defaultInstance) {
        super(defaultInstance);
    }

    public List<UserProfile> getRecsList() {
        // Wrapped read-only because TinderRecsResponse.getRecsList returns its internal list,
        // which callers could otherwise change without going through copyOnWrite.
        return java.util.Collections.unmodifiableList(((TinderRecsResponse) instance).getRecsList());
    }

    public int getRecsCount() {
        return ((TinderRecsResponse) instance).getRecsCount();
    }

    public TinderRecsResponseBuilder addRecs(UserProfile value) {
        copyOnWrite();
        // A null value makes the getClass call inside addRecs throw a NullPointerException, after
        // the copy has already been made.
        TinderRecsResponse.addRecs((TinderRecsResponse) instance, value);
        return this;
    }

    public TinderRecsResponseBuilder addAllRecs(Iterable<? extends UserProfile> values) {
        copyOnWrite();
        TinderRecsResponse.addAllRecs((TinderRecsResponse) instance, values);
        return this;
    }
}
