/*
 * Typed protobuf lite builder for PollingStateHolder messages, so build returns that type without
 * a cast; it adds no setters.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder<PollingStateHolder, ResponseBuilder> implements MessageLiteOrBuilder {
    public ResponseBuilder(PollingStateHolder defaultInstance) {
        super(defaultInstance);
    }
}
