/*
 * Builds LifetimePurchaseResponse messages by holding one instance and passing the premium flag
 * through to it. Reads go straight to that instance. Writes first call copyOnWrite, then the
 * message's package-private static setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link LifetimePurchaseResponse}.
 */
public final class LifetimePurchaseResponseBuilder extends GeneratedMessageLite.Builder<LifetimePurchaseResponse, LifetimePurchaseResponseBuilder> implements MessageLiteOrBuilder {
    LifetimePurchaseResponseBuilder(LifetimePurchaseResponse defaultInstance) {
        super(defaultInstance);
    }

    public boolean getIsPremium() {
        return ((LifetimePurchaseResponse) instance).getIsPremium();
    }

    public LifetimePurchaseResponseBuilder setIsPremium(boolean value) {
        copyOnWrite();
        LifetimePurchaseResponse.setIsPremium((LifetimePurchaseResponse) instance, value);
        return this;
    }
}
