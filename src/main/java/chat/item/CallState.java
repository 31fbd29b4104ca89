/*
 * The base for call states, each with an optional title resource and an optional label.
 */
package chat.item;

public abstract class CallState {
    public final Integer titleRes;
    public final String label;

    public CallState(int mask, Integer titleRes, String label) {
        // Bit 1 of mask forces titleRes to null and bit 2 forces label to null. For example,
        // IdleState passes 3, which clears both fields.
        titleRes = (mask & 1) != 0 ? null : titleRes;
        label = (mask & 2) != 0 ? null : label;
        this.titleRes = titleRes;
        this.label = label;
    }
}
