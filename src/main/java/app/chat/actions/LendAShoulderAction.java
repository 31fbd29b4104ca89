/*
 * Defines the shared LendAShoulder action from a string and a drawable resource, plus the long 60
 * given to the three-argument Action constructor; equality and the hash depend only on the class.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class LendAShoulderAction extends Action {
    public static final LendAShoulderAction LEND_A_SHOULDER = new LendAShoulderAction(R.string.chat_action_lend_a_shoulder, R.drawable.ic_action_lend_a_shoulder, 60L);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LendAShoulderAction);
    }

    public final int hashCode() {
        return 993366807;
    }

    public final String toString() {
        return "LendAShoulder";
    }

    public LendAShoulderAction(int i, int i2, long j) {
        super(i, i2, j);
    }
}
