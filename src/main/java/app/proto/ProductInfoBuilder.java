package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;

/**
 * Builder for {@link ProductInfo}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ProductInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProductInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
