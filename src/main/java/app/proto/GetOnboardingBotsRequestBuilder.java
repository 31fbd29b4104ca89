/*
 * Builds GetOnboardingBotsRequest messages that carry one filter string. Reads use the current
 * instance, and each write calls copyOnWrite before passing that instance to the message's static
 * setter or clearer.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link GetOnboardingBotsRequest}.
 */
public final class GetOnboardingBotsRequestBuilder extends GeneratedMessageLite.Builder<GetOnboardingBotsRequest, GetOnboardingBotsRequestBuilder> implements MessageLiteOrBuilder {
    GetOnboardingBotsRequestBuilder(GetOnboardingBotsRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getFilter() {
        return ((GetOnboardingBotsRequest) instance).getFilter();
    }

    /**
     * A null value throws NullPointerException from the message's getClass check, while
     * clearFilter resets the field to the empty string.
     */
    public GetOnboardingBotsRequestBuilder setFilter(String value) {
        copyOnWrite();
        GetOnboardingBotsRequest.setFilter((GetOnboardingBotsRequest) instance, value);
        return this;
    }

    public GetOnboardingBotsRequestBuilder clearFilter() {
        copyOnWrite();
        GetOnboardingBotsRequest.clearFilter((GetOnboardingBotsRequest) instance);
        return this;
    }
}
