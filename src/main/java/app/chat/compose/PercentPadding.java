/*
 * A padding variant tied to a fixed 0.8 value. equals and hashCode use only that constant, so any
 * two PercentPadding instances compare equal and hash alike, whatever their bottom flag.
 */
package app.chat.compose;

public final class PercentPadding extends PaddingBase {

    public PercentPadding(boolean z) {
        super(z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PercentPadding) && Float.compare(0.8f, 0.8f) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(0.8f);
    }

    public final String toString() {
        return "Percent(value=0.8)";
    }
}
