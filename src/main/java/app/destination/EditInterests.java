/*
 * Singleton navigation destination that passes "edit_interests" and 1 to ScreenSourceBase and
 * holds no fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class EditInterests extends ScreenSourceBase {
    public static final EditInterests INSTANCE = new EditInterests("edit_interests", 1);

    /**
     * Equality is decided by type alone, which is why hashCode can return one constant for every
     * instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditInterests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1600236792;
    }

    @Override
    public final String toString() {
        return "EditInterests";
    }

    public EditInterests(String str, int i) {
        super(str, i);
    }
}
