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

    public List<String> getInterestsIDsList() {
        return java.util.Collections.unmodifiableList(((SetInterestsRequest) instance).getInterestsIDsList());
    }

    public int getInterestsIDsCount() {
        return ((SetInterestsRequest) instance).getInterestsIDsCount();
    }

    public SetInterestsRequestBuilder addInterestsIDs(String value) {
        copyOnWrite();
        SetInterestsRequest.addInterestsIDs((SetInterestsRequest) instance, value);
        return this;
    }

    public SetInterestsRequestBuilder addAllInterestsIDs(Iterable<? extends String> values) {
        copyOnWrite();
        SetInterestsRequest.addAllInterestsIDs((SetInterestsRequest) instance, values);
        return this;
    }
}
