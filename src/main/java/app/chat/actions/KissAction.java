/*
 * Defines the shared Kiss action from a string resource, passing 0 where other actions pass a
 * drawable id; instances are equal by class.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class KissAction extends Action {
    public static final KissAction KISS = new KissAction(R.string.chat_action_kiss, 0);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof KissAction);
    }

    public final int hashCode() {
        return 1142213753;
    }

    public final String toString() {
        return "Kiss";
    }

    public KissAction(int i, int i2) {
        super(i, i2);
    }
}
