/*
 * Holds one shared BiteLips action built from a string and a drawable resource; every instance of
 * the class compares equal and shares one fixed hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class BiteLipsAction extends Action {
    public static final BiteLipsAction BITE_LIPS = new BiteLipsAction(R.string.chat_action_bite_lips, R.drawable.ic_action_bite_lips);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BiteLipsAction);
    }

    public final int hashCode() {
        return -1247737837;
    }

    public final String toString() {
        return "BiteLips";
    }

    public BiteLipsAction(int i, int i2) {
        super(i, i2);
    }
}
