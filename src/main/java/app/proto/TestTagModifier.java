package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link AnimeFlag}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class TestTagModifier extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TestTagModifier(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
