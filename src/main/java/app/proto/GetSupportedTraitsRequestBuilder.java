/*
 * Builds GetSupportedTraitsRequest messages with one botId string, read from the current instance
 * and written after copyOnWrite through the message's static setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link GetSupportedTraitsRequest}.
 */
public final class GetSupportedTraitsRequestBuilder extends GeneratedMessageLite.Builder<GetSupportedTraitsRequest, GetSupportedTraitsRequestBuilder> implements MessageLiteOrBuilder {
    GetSupportedTraitsRequestBuilder(GetSupportedTraitsRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getBotId() {
        return ((GetSupportedTraitsRequest) instance).getBotId();
    }

    /**
     * A null value throws NullPointerException in the message's setter. There is no clear method,
     * so setting the empty string restores the default.
     */
    public GetSupportedTraitsRequestBuilder setBotId(String value) {
        copyOnWrite();
        GetSupportedTraitsRequest.setBotId((GetSupportedTraitsRequest) instance, value);
        return this;
    }
}
