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

    public String getLanguage() {
        return ((GetOnboardingBotsRequest) instance).getLanguage();
    }

    public GetOnboardingBotsRequestBuilder setLanguage(String value) {
        copyOnWrite();
        GetOnboardingBotsRequest.setLanguage((GetOnboardingBotsRequest) instance, value);
        return this;
    }
}
