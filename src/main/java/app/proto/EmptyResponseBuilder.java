package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link EmptyResponse}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class EmptyResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
