/*
 * Sets the product type of a LifetimePurchaseRequest, which the message stores as the enum's
 * number. Changes copy the message first and return this for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link LifetimePurchaseRequest}.
 */
public final class LifetimePurchaseRequestBuilder extends GeneratedMessageLite.Builder<LifetimePurchaseRequest, LifetimePurchaseRequestBuilder> implements MessageLiteOrBuilder {
    LifetimePurchaseRequestBuilder(LifetimePurchaseRequest defaultInstance) {
        super(defaultInstance);
    }

    /**
     * A stored number with no matching ProductType comes back as UNRECOGNIZED.
     */
    public ProductType getProductType() {
        return ((LifetimePurchaseRequest) instance).getProductType();
    }

    /**
     * A null value throws NullPointerException when getNumber is called on it.
     */
    public LifetimePurchaseRequestBuilder setProductType(ProductType value) {
        copyOnWrite();
        LifetimePurchaseRequest.setProductType((LifetimePurchaseRequest) instance, value);
        return this;
    }

    /**
     * Stores 0, the number an unset field holds.
     */
    public LifetimePurchaseRequestBuilder clearProductType() {
        copyOnWrite();
        LifetimePurchaseRequest.clearProductType((LifetimePurchaseRequest) instance);
        return this;
    }
}
