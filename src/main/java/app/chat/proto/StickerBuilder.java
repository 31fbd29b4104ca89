package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Duration;
import com.google.protobuf.Internal;

/**
 * Builder for {@link Sticker}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class StickerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StickerBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
