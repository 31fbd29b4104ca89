package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link InterestsRequest}.
 */
public final class InterestsRequestBuilder extends GeneratedMessageLite.Builder<InterestsRequest, InterestsRequestBuilder> implements MessageLiteOrBuilder {
    InterestsRequestBuilder(InterestsRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getLanguage() {
        return ((InterestsRequest) instance).getLanguage();
    }

    public InterestsRequestBuilder setLanguage(String value) {
        copyOnWrite();
        InterestsRequest.setLanguage((InterestsRequest) instance, value);
        return this;
    }
}
