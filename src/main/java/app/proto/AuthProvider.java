package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link BlankRequest}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class AuthProvider extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AuthProvider(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
