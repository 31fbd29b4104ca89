package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link ProfileHolder}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ProfileHolderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProfileHolderBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
