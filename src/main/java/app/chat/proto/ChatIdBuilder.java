/*
 * Builder for ChatId messages, which ChatId.newBuilder creates through the NEW_BUILDER case.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChatIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setChatId(String value) {
        // Copying first means a message already built from this builder is not changed; a null
        // value throws in ChatId.setChatId.
        copyOnWrite();
        ChatId.setChatId((ChatId) this.instance, value);
    }

    public ChatIdBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
