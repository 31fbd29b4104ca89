/*
 * Builds GetVoicesPresetsSmartRequest messages whose one field stores a VoicePresetType as its int
 * number. Writes call copyOnWrite and then the message's static setter or clearer.
 */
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

    /**
     * A stored number that VoicePresetType.forNumber does not know comes back as UNRECOGNIZED
     * rather than null.
     */
    public VoicePresetType getVoicePresetType() {
        return ((GetVoicesPresetsSmartRequest) instance).getVoicePresetType();
    }

    public GetVoicesPresetsSmartRequestBuilder setVoicePresetType(VoicePresetType value) {
        copyOnWrite();
        GetVoicesPresetsSmartRequest.setVoicePresetType((GetVoicesPresetsSmartRequest) instance, value);
        return this;
    }

    /**
     * Resets the stored number to 0, the field's default.
     */
    public GetVoicesPresetsSmartRequestBuilder clearVoicePresetType() {
        copyOnWrite();
        GetVoicesPresetsSmartRequest.clearVoicePresetType((GetVoicesPresetsSmartRequest) instance);
        return this;
    }
}
