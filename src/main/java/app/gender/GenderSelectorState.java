/*
 * Immutable value holding three independent selection flags (male, female, other), with
 * field-based equality, hash and text. The constructor does not check the flags, so any mix of
 * them, including all or none set, can be stored.
 */
package app.gender;

import app.core2.ValueUtils;
import logging.ErrorLogger;

public final class GenderSelectorState {
    public final boolean isMaleSelected;
    public final boolean isFemaleSelected;
    public final boolean isOtherSelected;

    public GenderSelectorState(boolean isMaleSelected, boolean isFemaleSelected, boolean isOtherSelected) {
        this.isMaleSelected = isMaleSelected;
        this.isFemaleSelected = isFemaleSelected;
        this.isOtherSelected = isOtherSelected;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference check returns true at once. Otherwise the type and all three flags must
        // match, checked in field order.
        if (this != other) {
            if (!(other instanceof GenderSelectorState)) {
                return false;
            }
            GenderSelectorState otherState = (GenderSelectorState) other;
            if (this.isMaleSelected != otherState.isMaleSelected) {
                return false;
            }
            if (this.isFemaleSelected != otherState.isFemaleSelected) {
                return false;
            }
            if (this.isOtherSelected != otherState.isOtherSelected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in field order using multiplier 31: male's Boolean hash times 31, then
        // ValueUtils.hashBoolean with the female flag, then other's hash added last.
        int m = Boolean.hashCode(this.isMaleSelected) * 31;
        int m2 = ValueUtils.hashBoolean(m, 31, this.isFemaleSelected);
        return Boolean.hashCode(this.isOtherSelected) + m2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenderSelectorState(isMaleSelected=");
        sb.append(this.isMaleSelected);
        sb.append(", isFemaleSelected=");
        sb.append(this.isFemaleSelected);
        sb.append(", isOtherSelected=");
        // The last flag and the closing parenthesis go to ErrorLogger.finish, whose result is the
        // returned text, e.g. GenderSelectorState(isMaleSelected=true, isFemaleSelected=false,
        // isOtherSelected=false).
        return ErrorLogger.finish(sb, this.isOtherSelected, ")");
    }
}
