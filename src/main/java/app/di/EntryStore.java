package app.di;

import java.util.LinkedHashMap;

public final class EntryStore {
    /**
     * Iteration follows insertion order, and putting an existing key again keeps its place.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public EntryStore() {
    }

    /** The preferences set so far, by key, in the order they were first set. */
    @SuppressWarnings("unchecked")
    public final java.util.Map<String, Object> getPreferences() {
        return new LinkedHashMap<String, Object>(entries);
    }
}
