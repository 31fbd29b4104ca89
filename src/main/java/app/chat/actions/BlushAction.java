/*
 * Provides the shared Blush action from a string and a drawable resource; equality is by class
 * alone, so any two instances match and hash alike.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class BlushAction extends Action {
    public static final BlushAction BLUSH = new BlushAction(R.string.chat_action_blush, R.drawable.ic_action_blush);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BlushAction);
    }

    public final int hashCode() {
        return 1040667685;
    }

    public final String toString() {
        return "Blush";
    }

    public BlushAction(int i, int i2) {
        super(i, i2);
    }
}
