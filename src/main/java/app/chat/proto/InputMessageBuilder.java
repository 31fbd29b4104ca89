package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link InputMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class InputMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InputMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
