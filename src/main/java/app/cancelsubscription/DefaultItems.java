/*
 * Exposes all Language constants as a shared EnumEntries list, created once when the class loads.
 */
package app.cancelsubscription;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.model2.Language;

public abstract class DefaultItems {
    public static final EnumEntries defaultItems = EnumEntriesKt.enumEntries(Language.values());
}
