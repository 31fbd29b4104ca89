/*
 * Lite builder with no setters; EmptyResponse's dynamicMethod creates it from the default instance
 * for NEW_BUILDER.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyResponseBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
