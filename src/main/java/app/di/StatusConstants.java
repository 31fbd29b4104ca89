/*
 * Builds ItemType's constants once into an EnumEntries list at class load.
 */
package app.di;

import app.domain.entity.ItemType;

public abstract class StatusConstants {

    public static final kotlin.enums.EnumEntries<ItemType> STATUS_ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(ItemType.values());

}
