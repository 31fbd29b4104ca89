/*
 * A padding made of a float amount plus a bottom flag, with equals, hashCode and toString based on
 * both fields.
 */
package app.chat.compose;

public final class PaddingEnd extends PaddingBase {

    public final float value;
    public final boolean bottom;

    public PaddingEnd(float f, boolean z) {
        super(z);
        this.value = f;
        this.bottom = z;
    }

    @Override
    public final boolean isBottom() {
        return this.bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingEnd)) {
            return false;
        }
        PaddingEnd paddingEnd = (PaddingEnd) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which differs from
        // ==.
        return Float.compare(this.value, paddingEnd.value) == 0 && this.bottom == paddingEnd.bottom;
    }

    public final int hashCode() {
        // Value hash times 31 plus the flag hash, covering exactly the two fields that equals
        // compares.
        return Boolean.hashCode(this.bottom) + Float.hashCode(this.value) * 31;
    }

    public final String toString() {
        return new StringBuilder("PaddingEnd(value=").append(this.value).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
