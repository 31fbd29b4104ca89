/*
 * Builds DeleteOblaRixRequest messages with one botId string: setBotId copies the wrapped
 * instance, writes through the message's static setter and returns this for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link DeleteOblaRixRequest}.
 */
public final class DeleteOblaRixRequestBuilder extends GeneratedMessageLite.Builder<DeleteOblaRixRequest, DeleteOblaRixRequestBuilder> implements MessageLiteOrBuilder {
    DeleteOblaRixRequestBuilder(DeleteOblaRixRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getBotId() {
        return ((DeleteOblaRixRequest) instance).getBotId();
    }

    public DeleteOblaRixRequestBuilder setBotId(String value) {
        // The copy keeps the shared default instance and built messages unchanged.
        copyOnWrite();
        DeleteOblaRixRequest.setBotId((DeleteOblaRixRequest) instance, value);
        return this;
    }
}
