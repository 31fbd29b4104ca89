/*
 * Builder that EmptyMessage's NEW_BUILDER case creates from its default instance; it has no
 * setters, matching a message with no fields.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
