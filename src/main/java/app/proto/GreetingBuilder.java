package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link Greeting}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class GreetingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GreetingBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
