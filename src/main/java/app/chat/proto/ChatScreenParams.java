package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link TextAction}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ChatScreenParams extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChatScreenParams(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
