/*
 * Builds LookupRequest messages, which carry a notification id and the time it was received.
 * Getters read the held instance, and each setter calls copyOnWrite before writing through
 * LookupRequest's static setter, so messages already built stay unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link LookupRequest}.
 */
public final class LookupRequestBuilder extends GeneratedMessageLite.Builder<LookupRequest, LookupRequestBuilder> implements MessageLiteOrBuilder {
    LookupRequestBuilder(LookupRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getNotificationId() {
        return ((LookupRequest) instance).getNotificationId();
    }

    public LookupRequestBuilder setNotificationId(String value) {
        copyOnWrite();
        LookupRequest.setNotificationId((LookupRequest) instance, value);
        return this;
    }

    public boolean hasReceivedAt() {
        return ((LookupRequest) instance).hasReceivedAt();
    }

    public com.google.protobuf.Timestamp getReceivedAt() {
        return ((LookupRequest) instance).getReceivedAt();
    }

    /**
     * This sets the receivedAt presence bit, so hasReceivedAt turns true. While unset,
     * getReceivedAt gives the default Timestamp. A null value throws NullPointerException.
     */
    public LookupRequestBuilder setReceivedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        LookupRequest.setReceivedAt((LookupRequest) instance, value);
        return this;
    }
}
