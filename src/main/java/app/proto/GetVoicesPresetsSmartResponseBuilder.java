/*
 * Builds GetVoicesPresetsSmartResponse messages holding a repeated CharacterMessage list. Each add
 * runs copyOnWrite and then the message's static adder, which replaces an unmodifiable list with a
 * mutable copy before appending.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link GetVoicesPresetsSmartResponse}.
 */
public final class GetVoicesPresetsSmartResponseBuilder extends GeneratedMessageLite.Builder<GetVoicesPresetsSmartResponse, GetVoicesPresetsSmartResponseBuilder> implements MessageLiteOrBuilder {
    GetVoicesPresetsSmartResponseBuilder(GetVoicesPresetsSmartResponse defaultInstance) {
        super(defaultInstance);
    }

    /**
     * This is a read-only view, so changes must go through the add methods and keep already-built
     * messages unchanged.
     */
    public List<CharacterMessage> getVoicesList() {
        return java.util.Collections.unmodifiableList(((GetVoicesPresetsSmartResponse) instance).getVoicesList());
    }

    public int getVoicesCount() {
        return ((GetVoicesPresetsSmartResponse) instance).getVoicesCount();
    }

    /**
     * A null value throws NullPointerException from the message's getClass check before the list
     * is touched.
     */
    public GetVoicesPresetsSmartResponseBuilder addVoices(CharacterMessage value) {
        copyOnWrite();
        GetVoicesPresetsSmartResponse.addVoices((GetVoicesPresetsSmartResponse) instance, value);
        return this;
    }

    public GetVoicesPresetsSmartResponseBuilder addAllVoices(Iterable<? extends CharacterMessage> values) {
        copyOnWrite();
        GetVoicesPresetsSmartResponse.addAllVoices((GetVoicesPresetsSmartResponse) instance, values);
        return this;
    }
}
