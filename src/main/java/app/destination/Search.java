/*
 * Singleton navigation destination that passes "search" and 1 to ScreenSourceBase and holds no
 * fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class Search extends ScreenSourceBase {
    public static final Search INSTANCE = new Search("search", 1);

    /**
     * Equality is by type only, which lets every instance return the same hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Search)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2069511585;
    }

    @Override
    public final String toString() {
        return "Search";
    }

    public Search(String str, int i) {
        super(str, i);
    }
}
