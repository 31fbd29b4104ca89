/*
 * Message validation that is never blank; validate returns the negation of its flag, so
 * validate(true) is false and validate(false) is true.
 */
package model;

public final class ValueValidation extends MessageValidation {
    public final int resId2;

    @Override
    public final boolean isBlank() {
        return false;
    }

    @Override
    public final boolean validate(boolean z) {
        return !z;
    }

    @Override
    public final int getResId() {
        return resId2;
    }

    public ValueValidation(int i) {
        super(i, null);
        this.resId2 = i;
    }
}
