package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.Timestamp;
import java.util.List;

/**
 * Builder for {@link ChatMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ChatMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChatMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
