/*
 * Defines the shared Sigh action from a string and a drawable resource; all instances compare
 * equal to one another and hash to one constant.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class SighAction extends Action {
    public static final SighAction SIGH = new SighAction(R.string.chat_action_sigh, R.drawable.ic_action_sigh);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SighAction);
    }

    public final int hashCode() {
        return 1142451698;
    }

    public final String toString() {
        return "Sigh";
    }

    public SighAction(int i, int i2) {
        super(i, i2);
    }
}
