/*
 * TextMessage creates this from its default instance for NEW_BUILDER; it adds nothing to
 * GeneratedMessageLite.Builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextMessageBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
