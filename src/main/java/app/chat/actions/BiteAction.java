/*
 * Defines the single Bite chat action as a shared constant, built from a string resource with 0
 * where other actions pass a drawable id.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class BiteAction extends Action {
    public static final BiteAction BITE = new BiteAction(R.string.chat_action_bite, 0);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BiteAction);
    }

    public final int hashCode() {
        return 1141945651;
    }

    public final String toString() {
        return "Bite";
    }

    public BiteAction(int i, int i2) {
        super(i, i2);
    }
}
