/*
 * Holds two colors stored as long values, a selected border and a placeholder, with value
 * equality, hashing and a readable string form.
 */
package model;

import app.core2.StringHelpers;

import app.subscription.SubscriptionConfig;

import graphics.ColorPalette;

import results.Hasher;
import results.HasherDefaults;

public final class OtpElementColors {
    public final long placeholder;
    public final long selectedBorder;

    /**
     * The first argument is the selected border and the second is the placeholder, so passing them
     * in reverse order swaps both fields.
     */
    public OtpElementColors(long j, long j2) {
        this.selectedBorder = j;
        this.placeholder = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpElementColors)) {
            return false;
        }
        OtpElementColors otpElementColors = (OtpElementColors) obj;
        // Colors are compared through ColorPalette.sameColor, field by field, and the first
        // mismatch returns false.
        if (!ColorPalette.sameColor(this.selectedBorder, otpElementColors.selectedBorder)) {
            return false;
        }
        if (!ColorPalette.sameColor(this.placeholder, otpElementColors.placeholder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SubscriptionConfig colorDefaults = ColorPalette.defaults;
        Hasher hasher = HasherDefaults.instance;
        // Combines the two longs as the placeholder hash plus 31 times the selected border hash,
        // so swapping the two colors usually changes the result.
        return Long.hashCode(this.placeholder) + (Long.hashCode(this.selectedBorder) * 31);
    }

    @Override
    public final String toString() {
        String selectedBorderString = ColorPalette.colorToString(this.selectedBorder);
        return StringHelpers.concat("OTPElementColors(selectedBorder=", selectedBorderString, ", placeholder=", ColorPalette.colorToString(this.placeholder), ")");
    }
}
