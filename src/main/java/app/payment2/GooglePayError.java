/*
 * Value type for a Google Pay failure that carries an integer error code. Two instances are equal
 * exactly when their codes match.
 */
package app.payment2;

public final class GooglePayError implements PaymentResult {

    public final int errorCode;

    public GooglePayError(int i) {
        this.errorCode = i;
    }

    @Override
    public final boolean equals (final Object object){
        if (object == this) {
            return true;
        }
        if (!(object instanceof GooglePayError)) {
            return false;
        }
        final GooglePayError googlePayError = (GooglePayError) object;
        if (!(this.errorCode == googlePayError.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode () {
        // Integer.hashCode returns the int itself, so a code of 3 hashes to 3, matching the
        // code-only equality in equals.
        final int nnn = Integer.hashCode(this.errorCode);
        return nnn;
    }

    @Override
    public final String toString () {
        // A code of 3 prints as GooglePay(errorCode=3).
        return "GooglePay(errorCode=" + this.errorCode + ")";
    }

}
