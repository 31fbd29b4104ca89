package app.di;

import java.util.LinkedHashMap;

public final class EntryStore {
    /**
     * Iteration follows insertion order, and putting an existing key again keeps its place.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public EntryStore() {
    }
}
