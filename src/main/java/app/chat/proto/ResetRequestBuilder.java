/*
 * Builder for ChatListRequest messages. Each method first calls copyOnWrite, then changes the
 * instance through ChatListRequest's static setters.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResetRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Returns void, unlike setType, so it cannot be chained.
     */
    public final void clearState() {
        copyOnWrite();
        ChatListRequest.setListAll((ChatListRequest) this.instance);
    }

    /** Sets which chats GetChats lists. */
    public final ResetRequestBuilder setType(ChatListType type) {
        copyOnWrite();
        ChatListRequest.setList((ChatListRequest) this.instance, type);
        return this;
    }

    public ResetRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
