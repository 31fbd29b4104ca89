package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReactionRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReactionRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setMessageID(String str) {
        copyOnWrite();
        ReactionRequest.setMessageID((ReactionRequest) this.instance, str);
    }

    /**
     * Also sets presence bit 1, so a reaction whose number is zero still counts as set.
     */
    public final void setReaction(ReactionType reactionType) {
        copyOnWrite();
        ReactionRequest.setReaction((ReactionRequest) this.instance, reactionType);
    }
}
