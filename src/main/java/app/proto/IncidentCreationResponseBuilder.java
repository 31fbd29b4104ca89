/*
 * Builds an IncidentCreationResponse holding one status string. getStatus reads the builder's
 * current message, and setStatus copies that message first, then writes through the message's own
 * setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link IncidentCreationResponse}.
 */
public final class IncidentCreationResponseBuilder extends GeneratedMessageLite.Builder<IncidentCreationResponse, IncidentCreationResponseBuilder> implements MessageLiteOrBuilder {
    IncidentCreationResponseBuilder(IncidentCreationResponse defaultInstance) {
        super(defaultInstance);
    }

    public String getStatus() {
        return ((IncidentCreationResponse) instance).getStatus();
    }

    /**
     * Null throws NullPointerException in IncidentCreationResponse.setStatus, and the call returns
     * this so calls can chain.
     */
    public IncidentCreationResponseBuilder setStatus(String value) {
        copyOnWrite();
        IncidentCreationResponse.setStatus((IncidentCreationResponse) instance, value);
        return this;
    }
}
