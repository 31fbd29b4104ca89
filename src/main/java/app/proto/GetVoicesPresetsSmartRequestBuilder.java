package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link GetVoicesPresetsSmartRequest}.
 */
public final class GetVoicesPresetsSmartRequestBuilder extends GeneratedMessageLite.Builder<GetVoicesPresetsSmartRequest, GetVoicesPresetsSmartRequestBuilder> implements MessageLiteOrBuilder {
    GetVoicesPresetsSmartRequestBuilder(GetVoicesPresetsSmartRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getBotId() {
        return ((GetVoicesPresetsSmartRequest) instance).getBotId();
    }

    public GetVoicesPresetsSmartRequestBuilder setBotId(String value) {
        copyOnWrite();
        GetVoicesPresetsSmartRequest.setBotId((GetVoicesPresetsSmartRequest) instance, value);
        return this;
    }

    public String getVoicePresetType() {
        return ((GetVoicesPresetsSmartRequest) instance).getVoicePresetType();
    }

    public GetVoicesPresetsSmartRequestBuilder setVoicePresetType(String value) {
        copyOnWrite();
        GetVoicesPresetsSmartRequest.setVoicePresetType((GetVoicesPresetsSmartRequest) instance, value);
        return this;
    }
}
