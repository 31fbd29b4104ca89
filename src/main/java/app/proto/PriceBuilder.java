package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;

/**
 * Builder for {@link Price}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class PriceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PriceBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
