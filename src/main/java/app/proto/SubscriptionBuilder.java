/*
 * Fluent builder for a Subscription message with three string fields, a long and a boolean. Each
 * getter reads the builder's current message. Each setter first calls copyOnWrite, then hands that
 * message to a static Subscription setter, and returns the builder so calls can be chained.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Subscription}.
 */
public final class SubscriptionBuilder extends GeneratedMessageLite.Builder<Subscription, SubscriptionBuilder> implements MessageLiteOrBuilder {
    SubscriptionBuilder(Subscription defaultInstance) {
        super(defaultInstance);
    }

    public String getID() {
        // Reads go straight to the current message without copying, so they reflect every setter
        // called so far.
        return ((Subscription) instance).getID();
    }

    public SubscriptionBuilder setID(String value) {
        // copyOnWrite must come before the write, because without it a message already returned by
        // build() would share this instance and change afterwards.
        copyOnWrite();
        Subscription.setID((Subscription) instance, value);
        return this;
    }

    public String getStatus() {
        return ((Subscription) instance).getStatus();
    }

    public SubscriptionBuilder setStatus(String value) {
        copyOnWrite();
        Subscription.setStatus((Subscription) instance, value);
        return this;
    }

    public String getProductID() {
        return ((Subscription) instance).getProductID();
    }

    public SubscriptionBuilder setProductID(String value) {
        copyOnWrite();
        Subscription.setProductID((Subscription) instance, value);
        return this;
    }

    public long getCurrentPeriodEnd() {
        return ((Subscription) instance).getCurrentPeriodEnd();
    }

    public SubscriptionBuilder setCurrentPeriodEnd(long value) {
        copyOnWrite();
        Subscription.setCurrentPeriodEnd((Subscription) instance, value);
        return this;
    }

    public boolean getCancelAtPeriodEnd() {
        return ((Subscription) instance).getCancelAtPeriodEnd();
    }

    public SubscriptionBuilder setCancelAtPeriodEnd(boolean value) {
        copyOnWrite();
        Subscription.setCancelAtPeriodEnd((Subscription) instance, value);
        return this;
    }
}
