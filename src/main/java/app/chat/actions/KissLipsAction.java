/*
 * Defines the shared KissLips action from a string and a drawable resource; any KissLipsAction
 * equals any other, and all share one fixed hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class KissLipsAction extends Action {
    public static final KissLipsAction KISS_LIPS = new KissLipsAction(R.string.chat_action_kiss_lips, R.drawable.ic_action_kiss_lips);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof KissLipsAction);
    }

    public final int hashCode() {
        return 1536953433;
    }

    public final String toString() {
        return "KissLips";
    }

    public KissLipsAction(int i, int i2) {
        super(i, i2);
    }
}
