package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link GiftItem}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class GiftItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GiftItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
