package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link ProductIdMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ProductIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProductIdBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final ProductIdBuilder setProductID(String newSetProductID) {
        copyOnWrite();
        ProductIdMessage.setProductID((ProductIdMessage) this.instance, newSetProductID);
        return this;
    }
}
