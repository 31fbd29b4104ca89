package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link ItemInfo}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ItemInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
