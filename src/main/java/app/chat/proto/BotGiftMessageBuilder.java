/*
 * Builder for BotGiftMessage whose setBotGift stores a product on the builder's message and marks
 * that field as present.
 */
package app.chat.proto;

import app.proto.Product;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BotGiftMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BotGiftMessageBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }

    public final void setBotGift(Product product) {
        // Must run first so an already built message is not changed; a null product throws
        // NullPointerException.
        copyOnWrite();
        BotGiftMessage.setBotGift((BotGiftMessage) this.instance, product);
    }
}
