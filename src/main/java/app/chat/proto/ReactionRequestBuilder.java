/*
 * Builds a ReactionRequest: setters call copyOnWrite and then the message's static setters, while
 * getters read the wrapped instance directly.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReactionRequestBuilder extends GeneratedMessageLite.Builder<ReactionRequest, ReactionRequestBuilder> implements MessageLiteOrBuilder {
    public ReactionRequestBuilder(ReactionRequest message) {
        super(message);
    }

    public final void setMessageID(String str) {
        copyOnWrite();
        ReactionRequest.setMessageID((ReactionRequest) this.instance, str);
    }

    public final void setReaction(ReactionType reactionType) {
        copyOnWrite();
        // Stores the enum's number and sets bit 0 of bitField0_, which marks the reaction field as
        // present.
        ReactionRequest.setReaction((ReactionRequest) this.instance, reactionType);
    }

    public final String getMessageID() {
        return ((ReactionRequest) this.instance).getMessageID();
    }

    public final ReactionType getReaction() {
        // A stored number that matches no ReactionType comes back as UNRECOGNIZED, never null.
        return ((ReactionRequest) this.instance).getReaction();
    }
}
