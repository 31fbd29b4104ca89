/*
 * Singleton validation result that always reports blank and fails validate whatever flag it gets.
 * It carries a fixed string resource with null format arguments.
 */
package model;

import com.cytero.rolechat.R;

public final class BlankValidation extends MessageValidation {
    public static final BlankValidation INSTANCE;

    @Override
    public final boolean isBlank() {
        return true;
    }

    @Override
    public final boolean validate(boolean z) {
        return false;
    }

    public BlankValidation(int i, Object[] objArr) {
        super(i, objArr);
    }

    static {
        BlankValidation blankValidation = new BlankValidation(R.string.stripe_blank_and_required, null);
        INSTANCE = blankValidation;
    }
}
