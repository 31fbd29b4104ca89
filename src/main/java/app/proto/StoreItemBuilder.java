/*
 * Edits a StoreItem through the message's static setters, and each setter first calls copyOnWrite
 * so that a message already built from this builder stays unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StoreItemBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    /**
     * A null value throws NullPointerException because StoreItem.setButtonText dereferences it,
     * and the category and description setters behave the same way.
     */
    public final void setButtonText(String value) {
        this.copyOnWrite();
        StoreItem.setButtonText((StoreItem)this.instance, (String)value);
    }

    public final void setCategory(String value) {
        this.copyOnWrite();
        StoreItem.setCategory((StoreItem)this.instance, (String)value);
    }

    public final void setDescription(String value) {
        this.copyOnWrite();
        StoreItem.setDescription((StoreItem)this.instance, (String)value);
    }

    /**
     * Numeric and boolean setters accept any value without a check.
     */
    public final void setId(long l) {
        this.copyOnWrite();
        StoreItem.setId((StoreItem)this.instance, (long)l);
    }

    public final void setIsPremiumBotTag(boolean value) {
        this.copyOnWrite();
        StoreItem.setIsPremiumBotTag((StoreItem)this.instance, (boolean)value);
    }

    public StoreItemBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
