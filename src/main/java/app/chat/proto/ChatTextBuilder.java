/*
 * Builder that always treats its wrapped instance as a ChatHistoryRequest: each mutating method
 * copies the instance on write, then calls a ChatHistoryRequest static setter, so wrapping any
 * other message type fails with ClassCastException.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChatTextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final ChatTextBuilder setText(String value) {
        copyOnWrite();
        // The text passed in is stored as the request's chat ID.
        ChatHistoryRequest.setChatID((ChatHistoryRequest) this.instance, value);
        return this;
    }

    public final void clearText() {
        copyOnWrite();
        // Takes no argument, so the setIncludeMetadata call is its whole effect, and applyDefaults
        // relies on that.
        ChatHistoryRequest.setIncludeMetadata((ChatHistoryRequest) this.instance);
    }

    /** Asks for the messages' metadata too (the include-metadata flag). */
    public final ChatTextBuilder applyDefaults() {
        clearText();
        return this;
    }

    public final ChatTextBuilder setPayload(ScrollPosition value) {
        copyOnWrite();
        ChatHistoryRequest.setScroll((ChatHistoryRequest) this.instance, value);
        // Returning this lets calls be chained, as setText allows.
        return this;
    }

    public ChatTextBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
