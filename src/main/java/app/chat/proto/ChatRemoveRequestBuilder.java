/*
 * Builds ChatRemoveRequest messages: each setter calls copyOnWrite, writes the field through the
 * message's static setter on the builder's current instance, then returns this so calls can be
 * chained.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChatRemoveRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final ChatRemoveRequestBuilder setInterlocutorID(long value) {
        // This must come before the write, so a message already returned by build is left
        // unchanged.
        copyOnWrite();
        ChatRemoveRequest.setInterlocutorID((ChatRemoveRequest) this.instance, value);
        return this;
    }

    public final ChatRemoveRequestBuilder setRemoveChatFromChatlist(boolean value) {
        copyOnWrite();
        ChatRemoveRequest.setRemoveChatFromChatlist((ChatRemoveRequest) this.instance, value);
        return this;
    }

    public ChatRemoveRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
