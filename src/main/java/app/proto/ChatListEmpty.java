/*
 * Builds ListBotsRequest messages through the raw Builder type: each getter casts the wrapped
 * instance to ListBotsRequest, and each setter copies it before writing through ListBotsRequest's
 * static setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link ListBotsRequest}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ChatListEmpty extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Being public and untyped, it takes any message, but every getter and setter here then throws
     * ClassCastException unless that message is a ListBotsRequest.
     */
    public ChatListEmpty(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final ChatListEmpty setIncludeDraftBots(boolean includeDraftBots) {
        copyOnWrite();
        ListBotsRequest.setIncludeDraftBots((ListBotsRequest) this.instance, includeDraftBots);
        return this;
    }

    public final ChatListEmpty setOwnerID(long ownerID) {
        copyOnWrite();
        ListBotsRequest.setOwnerID((ListBotsRequest) this.instance, ownerID);
        return this;
    }

    public final boolean getIncludeDraftBots() {
        return ((ListBotsRequest) this.instance).getIncludeDraftBots();
    }

    public final long getOwnerID() {
        return ((ListBotsRequest) this.instance).getOwnerID();
    }
}
