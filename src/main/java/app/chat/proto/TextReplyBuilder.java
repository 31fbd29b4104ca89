/*
 * Protobuf lite builder with only a constructor, which hands the given message to
 * GeneratedMessageLite.Builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextReplyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextReplyBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
