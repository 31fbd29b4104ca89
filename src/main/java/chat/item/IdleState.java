/*
 * The call state with no title and no label. IDLE passes mask 3, so both titleRes and label become
 * null. Instances are equal by type.
 */
package chat.item;

public final class IdleState extends CallState {
    public static final IdleState IDLE = new IdleState(3, null, null);

    public IdleState(int flags, Integer titleRes, String label) {
        super(flags, titleRes, label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdleState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -592557573;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
