/*
 * Builder for lite protobuf messages that only passes its starting message to the base builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExtraMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
