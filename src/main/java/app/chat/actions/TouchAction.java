/*
 * Defines the shared Touch action from a string and a drawable resource; every TouchAction equals
 * every other and returns the same hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class TouchAction extends Action {
    public static final TouchAction TOUCH = new TouchAction(R.string.chat_action_touch, R.drawable.ic_action_touch);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TouchAction);
    }

    public final int hashCode() {
        return 1057379940;
    }

    public final String toString() {
        return "Touch";
    }

    public TouchAction(int i, int i2) {
        super(i, i2);
    }
}
