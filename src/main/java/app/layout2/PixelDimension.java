/*
 * A strictly positive pixel size with value equality. The constructor throws
 * IllegalArgumentException for zero or a negative value; for example, new PixelDimension(0)
 * throws. toString prints just the number.
 */
package app.layout2;

public final class PixelDimension {

    public final int px;

    public PixelDimension(int px) {
        this.px = px;
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PixelDimension) && this.px == ((PixelDimension) obj).px;
    }

    public final int hashCode() {
        // The pixel count itself is the hash, which matches equals comparing only px.
        return this.px;
    }

    public final String toString() {
        return String.valueOf(this.px);
    }
}
