package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link BackgroundImage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ModuleQualifier extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ModuleQualifier(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
