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

    public String getProductId() {
        return ((LifetimePurchaseRequest) instance).getProductId();
    }

    public LifetimePurchaseRequestBuilder setProductId(String value) {
        copyOnWrite();
        LifetimePurchaseRequest.setProductId((LifetimePurchaseRequest) instance, value);
        return this;
    }
}
