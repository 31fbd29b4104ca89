/*
 * Builder that wraps the protobuf-lite message instance it is given; all of its behavior comes
 * from the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
