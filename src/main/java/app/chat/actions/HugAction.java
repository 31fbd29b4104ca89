/*
 * Defines the shared Hug action from a string and a drawable resource; equality checks only the
 * class, which matches its constant hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class HugAction extends Action {
    public static final HugAction HUG = new HugAction(R.string.chat_action_hug, R.drawable.ic_action_hug);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HugAction);
    }

    public final int hashCode() {
        return 868127071;
    }

    public final String toString() {
        return "Hug";
    }

    public HugAction(int i, int i2) {
        super(i, i2);
    }
}
