/*
 * Lite builder with no setters; VideoMessage's dynamicMethod returns one wrapping the default
 * instance for NEW_BUILDER.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public VideoMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
