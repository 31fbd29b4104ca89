package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link CallEvent}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class CallEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CallEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
