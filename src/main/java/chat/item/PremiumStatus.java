/*
 * A PaddingBase variant that carries one flag. Unlike FreeStatus, its equality, hash and text all
 * depend on isVisible, and isTop reports that same flag.
 */
package chat.item;

import app.chat.compose.PaddingBase;

public final class PremiumStatus extends PaddingBase {
    public final boolean isVisible;

    public PremiumStatus(boolean isVisible) {
        // The flag goes both to the superclass and to this field, and isTop reads the field copy.
        super(isVisible);
        this.isVisible = isVisible;
    }

    @Override
    public boolean isTop() {
        return isVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PremiumStatus)) return false;
        PremiumStatus premium = (PremiumStatus) other;
        // Two instances are equal only when both flags match. For example, PremiumStatus(true)
        // does not equal PremiumStatus(false).
        return isVisible == premium.isVisible;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isVisible);
    }

    @Override
    public String toString() {
        return "Premium(isVisible=" + isVisible + ")";
    }
}
