/*
 * Builds ChatMetadata messages. Each setter first calls copyOnWrite, then hands the builder's
 * instance to ChatMetadata's static setter, and returns this so calls can be chained.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

public final class ChatMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final ChatMetadataBuilder setChatID(String str) {
        // Copying first keeps the edit off a message this builder has already built; a null str
        // throws NullPointerException inside ChatMetadata.setChatID.
        copyOnWrite();
        ChatMetadata.setChatID((ChatMetadata) this.instance, str);
        return this;
    }

    public final ChatMetadataBuilder setMetadata(Struct struct) {
        copyOnWrite();
        ChatMetadata.setMetadata((ChatMetadata) this.instance, struct);
        return this;
    }

    public ChatMetadataBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
