package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;

/**
 * Builder for {@link PurchaseMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class PurchaseMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PurchaseMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
