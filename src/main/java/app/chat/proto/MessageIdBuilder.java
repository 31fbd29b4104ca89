/*
 * Builder for MessageId, returned by MessageId.newBuilder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setMessageID(String str) {
        // Copying first keeps the shared default MessageId unchanged; a null str throws in
        // MessageId.setMessageID.
        copyOnWrite();
        MessageId.setMessageID((MessageId) this.instance, str);
    }

    public MessageIdBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
