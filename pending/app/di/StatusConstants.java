package app.di;

import app.chat.compose2.ComposeHelpers;
import app.collections.PairSequence;
import app.domain.entity.ItemType;

public abstract class StatusConstants {

    /**
     * Entries built from every ItemType value, in declaration order.
     */
    public static final PairSequence STATUS_ENTRIES = ComposeHelpers.createEnumEntries(ItemType.values());

}
