/*
 * Builds a BotUserIds message: addAll copies on write and appends the given IDs, addAllBotUserIDs
 * calls it and returns this for chaining, and getItems gives a read-only list.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ListHolderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAll(Iterable iterable) {
        copyOnWrite();
        // The constructor's message must be a BotUserIds, or this cast throws ClassCastException.
        BotUserIds.addAllBotUserIDs((BotUserIds) this.instance, iterable);
    }

    /** The add-all under the field's own name, as the chat list's repository calls it. */
    public final ListHolderBuilder addAllBotUserIDs(Iterable iterable) {
        addAll(iterable);
        return this;
    }

    public final List getItems() {
        return Collections.unmodifiableList(((BotUserIds) this.instance).getBotUserIDsList());
    }

    public ListHolderBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
