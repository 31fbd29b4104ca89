/*
 * Builds SetInterestsRequest messages by appending int IDs to one repeated field. Each add calls
 * copyOnWrite and then a static helper on the message, which makes the list mutable before
 * appending, so lists in messages already built stay as they were.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link SetInterestsRequest}.
 */
public final class SetInterestsRequestBuilder extends GeneratedMessageLite.Builder<SetInterestsRequest, SetInterestsRequestBuilder> implements MessageLiteOrBuilder {
    SetInterestsRequestBuilder(SetInterestsRequest defaultInstance) {
        super(defaultInstance);
    }

    public List<Integer> getInterestsIDsList() {
        // Read-only wrapper over the working message's list, so appends must go through the add
        // methods and their copyOnWrite.
        return java.util.Collections.unmodifiableList(((SetInterestsRequest) instance).getInterestsIDsList());
    }

    public SetInterestsRequestBuilder addInterestsIDs(int value) {
        copyOnWrite();
        SetInterestsRequest.addInterestsIDs((SetInterestsRequest) instance, value);
        return this;
    }

    public SetInterestsRequestBuilder addAllInterestsIDs(Iterable<? extends Integer> values) {
        copyOnWrite();
        SetInterestsRequest.addAllInterestsIDs((SetInterestsRequest) instance, values);
        return this;
    }

    /** A view of the list that adds through this builder, for the Kotlin DSL form. */
    public List<Integer> getInterestsIDs() {
        // Reads the builder's current list on every call, so the view sees later adds; set and
        // remove keep AbstractList's default of throwing UnsupportedOperationException.
        return new java.util.AbstractList<Integer>() {
            @Override
            public Integer get(int index) {
                return getInterestsIDsList().get(index);
            }

            @Override
            public int size() {
                return getInterestsIDsList().size();
            }

            @Override
            public void add(int index, Integer value) {
                // The index is not used, so every value goes to the end, and a null Integer throws
                // on unboxing.
                addInterestsIDs(value);
            }
        };
    }
}
