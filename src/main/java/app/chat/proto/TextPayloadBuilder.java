/*
 * TextPayload creates this for NEW_BUILDER requests; it declares no setters and relies on
 * GeneratedMessageLite.Builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextPayloadBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
