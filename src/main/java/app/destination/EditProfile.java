/*
 * Singleton navigation destination that passes "edit_profile" and 1 to ScreenSourceBase and holds
 * no fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class EditProfile extends ScreenSourceBase {
    public static final EditProfile INSTANCE = new EditProfile("edit_profile", 1);

    /**
     * Any EditProfile equals any other, so the constant hash code agrees with equals for all
     * instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -870272536;
    }

    @Override
    public final String toString() {
        return "EditProfile";
    }

    public EditProfile(String str, int i) {
        super(str, i);
    }
}
