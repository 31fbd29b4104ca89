/*
 * Exposes the constants of Language as a static EnumEntries list, built once when the class loads.
 */
package app.analytics4;

import kotlin.enums.EnumEntriesKt;
import app.model2.Language;
import kotlin.enums.EnumEntries;

public abstract class AnalyticsEvents {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Language.values());
}
