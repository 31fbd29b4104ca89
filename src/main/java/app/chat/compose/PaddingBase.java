/*
 * Base for padding variants that holds only a bottom flag, fixed at construction.
 */
package app.chat.compose;

public abstract class PaddingBase {

    public final boolean bottom;

    public PaddingBase(boolean z) {
        this.bottom = z;
    }

    public boolean isBottom() {
        return this.bottom;
    }

    public boolean isTop() {
        return this.bottom;
    }
}
