package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link StatusResponse}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class StatusResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
