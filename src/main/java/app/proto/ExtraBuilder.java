/*
 * Builder for a protobuf lite message that starts from the given default instance and adds nothing
 * to the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ExtraBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
