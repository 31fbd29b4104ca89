/*
 * SpeechChunk creates this for NEW_BUILDER requests; it has no setters, so it offers only the
 * inherited builder behavior.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpeechChunkBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpeechChunkBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
