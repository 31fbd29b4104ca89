/*
 * Builds StripeSubscriptionRequest messages with a single subscription ID string, forwarding reads
 * to the working message and calling copyOnWrite before each write.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link StripeSubscriptionRequest}.
 */
public final class StripeSubscriptionRequestBuilder extends GeneratedMessageLite.Builder<StripeSubscriptionRequest, StripeSubscriptionRequestBuilder> implements MessageLiteOrBuilder {
    StripeSubscriptionRequestBuilder(StripeSubscriptionRequest defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Returns an empty string, not null, when no ID was set.
     */
    public String getSubscriptionId() {
        return ((StripeSubscriptionRequest) instance).getSubscriptionId();
    }

    /**
     * A null value throws NullPointerException from the message's value.getClass() check, after
     * the copy has been made.
     */
    public StripeSubscriptionRequestBuilder setSubscriptionId(String value) {
        copyOnWrite();
        StripeSubscriptionRequest.setSubscriptionId((StripeSubscriptionRequest) instance, value);
        return this;
    }
}
