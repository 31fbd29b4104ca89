/*
 * The first call state. INITIAL carries the audio_call_initial_title string resource and no label,
 * and its equality is by type only.
 */
package chat.item;

import com.cytero.rolechat.R;

public final class InitialState extends CallState {
    /**
     * Mask 2 keeps titleRes but forces label to null, so the label argument does not matter here.
     */
    public static final InitialState INITIAL = new InitialState(2, Integer.valueOf(R.string.audio_call_initial_title), null);

    public InitialState(int flags, Integer titleRes, String label) {
        super(flags, titleRes, label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -282998851;
    }

    @Override
    public String toString() {
        return "Initial";
    }
}
