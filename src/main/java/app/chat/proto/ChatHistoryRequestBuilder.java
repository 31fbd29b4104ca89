/*
 * A lite builder with no setters of its own; ChatPage's dynamicMethod returns it for NEW_BUILDER.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChatHistoryRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChatHistoryRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
