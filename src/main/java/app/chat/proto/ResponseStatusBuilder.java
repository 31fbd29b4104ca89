/*
 * Lite builder with no setters; StatusResponse's dynamicMethod returns it for NEW_BUILDER,
 * wrapping the default instance.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResponseStatusBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
