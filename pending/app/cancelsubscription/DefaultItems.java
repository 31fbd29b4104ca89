package app.cancelsubscription;

import app.chat.compose2.ComposeHelpers;
import app.model2.Language;

public abstract class DefaultItems {
    /**
     * Entries over every Language value in declaration order, built once when the class loads.
     */
    public static final entries.PairSequence defaultItems = ComposeHelpers.createEnumEntries(Language.values());
}
