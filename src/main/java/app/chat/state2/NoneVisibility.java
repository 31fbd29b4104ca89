/*
 * A Visibility singleton for no visibility state, printed as "None". Equality goes by type, so any
 * NoneVisibility equals NONE, and the fixed hash code keeps equal objects hashing alike.
 */
package app.chat.state2;

public final class NoneVisibility implements Visibility {
    public static final NoneVisibility NONE = new NoneVisibility();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NoneVisibility) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1154629977;
    }

    @Override
    public final boolean isVisible() {
        // This class implements only Visibility, so the instanceof test fails and isVisible always
        // returns false.
        return (Object) this instanceof VisibleItem;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
