/*
 * Value pairing a long offset with a horizontal progress float. equals compares the offsets
 * through m0.c_2.b and the progress values with Float.compare, so NaN equals NaN and 0.0f differs
 * from -0.0f. hashCode multiplies the offset hash by 31 and adds the progress hash, and toString
 * formats the offset through m0.c_2.i.
 */
package app.cards;

public final class SwipeOffset {
    public final long offset;
    public final float xProgress;

    public SwipeOffset(long offset, float xProgress) {
        this.offset = offset;
        this.xProgress = xProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeOffset)) {
            return false;
        }
        SwipeOffset swipeOffset = (SwipeOffset) obj;
        return m0.c_2.b(this.offset, swipeOffset.offset) && Float.compare(this.xProgress, swipeOffset.xProgress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.xProgress) + (Long.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        long offsetValue = this.offset;
        float progress = this.xProgress;
        return "SwipeOffset(offset=" + m0.c_2.i(offsetValue) + ", xProgress=" + progress + ")";
    }
}
