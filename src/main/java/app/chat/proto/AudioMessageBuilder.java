package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Duration;

/**
 * Builder for {@link AudioMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class AudioMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AudioMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
