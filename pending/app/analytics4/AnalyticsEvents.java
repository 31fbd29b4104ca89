package app.analytics4;

import app.chat.compose2.ComposeHelpers;
import app.model2.Language;
import kotlin.enums.EnumEntries;

public abstract class AnalyticsEvents {
    /**
     * The entries are built from the Language values, in their declared order.
     */
    public static final EnumEntries entries = ComposeHelpers.createEnumEntries(Language.values());
}
