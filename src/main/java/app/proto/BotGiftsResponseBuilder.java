/*
 * Fluent builder over a BotGiftsResponse's repeated gifts. Reads go straight to the builder's
 * instance. Both add methods run copyOnWrite first and then append through the message, which
 * swaps in a mutable copy of its list when the current one is not modifiable.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link BotGiftsResponse}.
 */
public final class BotGiftsResponseBuilder extends GeneratedMessageLite.Builder<BotGiftsResponse, BotGiftsResponseBuilder> implements MessageLiteOrBuilder {
    BotGiftsResponseBuilder(BotGiftsResponse defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Wrapped read-only, so callers can add gifts only through addGifts or addAllGifts.
     */
    public List<GiftItem> getGiftsList() {
        return java.util.Collections.unmodifiableList(((BotGiftsResponse) instance).getGiftsList());
    }

    public int getGiftsCount() {
        return ((BotGiftsResponse) instance).getGiftsCount();
    }

    /**
     * A null item throws from the getClass check in BotGiftsResponse.addGifts before the list is
     * touched.
     */
    public BotGiftsResponseBuilder addGifts(GiftItem value) {
        copyOnWrite();
        BotGiftsResponse.addGifts((BotGiftsResponse) instance, value);
        return this;
    }

    public BotGiftsResponseBuilder addAllGifts(Iterable<? extends GiftItem> values) {
        copyOnWrite();
        BotGiftsResponse.addAllGifts((BotGiftsResponse) instance, values);
        return this;
    }
}
