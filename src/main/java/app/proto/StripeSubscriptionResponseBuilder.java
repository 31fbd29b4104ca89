/*
 * Builds StripeSubscriptionResponse messages with two string fields, client secret and
 * subscription ID; each getter forwards to the working message, and each setter calls copyOnWrite
 * and then the message's static setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link StripeSubscriptionResponse}.
 */
public final class StripeSubscriptionResponseBuilder extends GeneratedMessageLite.Builder<StripeSubscriptionResponse, StripeSubscriptionResponseBuilder> implements MessageLiteOrBuilder {
    StripeSubscriptionResponseBuilder(StripeSubscriptionResponse defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Reads as an empty string until set.
     */
    public String getClientSecret() {
        return ((StripeSubscriptionResponse) instance).getClientSecret();
    }

    /**
     * Null throws NullPointerException in StripeSubscriptionResponse.setClientSecret; setters
     * return this so calls chain, as in
     * newBuilder().setClientSecret(s).setSubscriptionId(id).build().
     */
    public StripeSubscriptionResponseBuilder setClientSecret(String value) {
        copyOnWrite();
        StripeSubscriptionResponse.setClientSecret((StripeSubscriptionResponse) instance, value);
        return this;
    }

    public String getSubscriptionId() {
        return ((StripeSubscriptionResponse) instance).getSubscriptionId();
    }

    /**
     * Same null rule as setClientSecret; the two fields are independent, so setting one leaves the
     * other as it was.
     */
    public StripeSubscriptionResponseBuilder setSubscriptionId(String value) {
        copyOnWrite();
        StripeSubscriptionResponse.setSubscriptionId((StripeSubscriptionResponse) instance, value);
        return this;
    }
}
