/*
 * BotGiftWrapper creates this for NEW_BUILDER requests; it adds no setters and relies on
 * GeneratedMessageLite.Builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BotGiftWrapperBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BotGiftWrapperBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
