/*
 * Immutable month-and-year pair, with both fields stored exactly as the constructor receives them.
 * Equality, hashing and text form all depend on these two fields only.
 */
package stripe.model;


public final class ValidatedExpiry
{
    public final int month;
    public final int year;
    
    public ValidatedExpiry(final int month, final int year) {
        this.month = month;
        this.year = year;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidatedExpiry)) {
            return false;
        }
        final ValidatedExpiry validatedExpiry = (ValidatedExpiry)o;
        // Two instances are equal only when both month and year match; any non-ValidatedExpiry,
        // including null, is unequal.
        return this.month == validatedExpiry.month && this.year == validatedExpiry.year;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so month 12 and year 30 give 12 * 31 + 30 =
        // 402. Equal objects always get the same hash.
        return Integer.hashCode(this.month) * 31 + Integer.hashCode(this.year);
    }
    
    @Override
    public final String toString() {
        // Month 3 and year 5 render as Validated(month=3, year=5).
        final StringBuilder sb = new StringBuilder("Validated(month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(')');
        return sb.toString();
    }
}
