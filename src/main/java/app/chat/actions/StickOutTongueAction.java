/*
 * Defines the shared StickOutTongue action from a string and a drawable resource; equality is by
 * class alone, so any two instances match and share one hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class StickOutTongueAction extends Action {
    public static final StickOutTongueAction STICK_OUT_TONGUE = new StickOutTongueAction(R.string.chat_action_stick_out_tongue, R.drawable.ic_action_stick_out_tongue);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StickOutTongueAction);
    }

    public final int hashCode() {
        return 1889925053;
    }

    public final String toString() {
        return "StickOutTongue";
    }

    public StickOutTongueAction(int i, int i2) {
        super(i, i2);
    }
}
