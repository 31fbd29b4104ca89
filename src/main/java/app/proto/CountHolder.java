package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link GemsResponse}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class CountHolder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CountHolder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
