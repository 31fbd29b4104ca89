/*
 * Getters read the current SetBotTraitRequest. Setters call copyOnWrite() before writing through
 * the message's static setters, so built messages stay unchanged. There are no clear methods, so a
 * field is reset by setting its default explicitly, e.g. setEnabled(false) or setBotId("").
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SetBotTraitRequest}.
 */
public final class SetBotTraitRequestBuilder extends GeneratedMessageLite.Builder<SetBotTraitRequest, SetBotTraitRequestBuilder> implements MessageLiteOrBuilder {
    SetBotTraitRequestBuilder(SetBotTraitRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getBotId() {
        return ((SetBotTraitRequest) instance).getBotId();
    }

    public SetBotTraitRequestBuilder setBotId(String value) {
        copyOnWrite();
        SetBotTraitRequest.setBotId((SetBotTraitRequest) instance, value);
        return this;
    }

    public String getTraitId() {
        return ((SetBotTraitRequest) instance).getTraitId();
    }

    /**
     * Passing null throws NullPointerException from the message's getClass() check; pass the empty
     * string for the default.
     */
    public SetBotTraitRequestBuilder setTraitId(String value) {
        copyOnWrite();
        SetBotTraitRequest.setTraitId((SetBotTraitRequest) instance, value);
        return this;
    }

    public boolean getEnabled() {
        return ((SetBotTraitRequest) instance).getEnabled();
    }

    public SetBotTraitRequestBuilder setEnabled(boolean value) {
        copyOnWrite();
        SetBotTraitRequest.setEnabled((SetBotTraitRequest) instance, value);
        return this;
    }
}
