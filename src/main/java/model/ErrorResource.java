/*
 * Validation result that is never blank and always passes validate; its error flag is set at
 * construction.
 */
package model;

public final class ErrorResource extends MessageValidation {
    public final Object[] args2;
    public final boolean forced;
    public final int resId3;

    @Override
    public final boolean isBlank() {
        return false;
    }

    @Override
    public final boolean isError() {
        return forced;
    }

    @Override
    public final boolean validate(boolean z) {
        return true;
    }

    @Override
    public final Object[] getArgs() {
        return args2;
    }

    @Override
    public final int getResId() {
        return resId3;
    }

    /**
     * i2 is a bit mask of omitted arguments: bit 2 turns objArr into null and bit 4 forces forced
     * to false. For example, i2 = 6 gives null args and forced false whatever was passed, and i2 =
     * 0 keeps both.
     */
    public ErrorResource(int i, Object[] objArr, boolean z, int i2) {
        super(i, (i2 & 2) != 0 ? null : objArr);
        boolean z2 = (i2 & 4) != 0 ? false : z;
        this.resId3 = i;
        this.args2 = (i2 & 2) != 0 ? null : objArr;
        this.forced = z2;
    }
}
