/*
 * Abstract Parcelable option whose payment method type is always Card, set by its only
 * constructor.
 */
package stripe.model;

import com.stripe.android.model.PaymentMethod;
import android.os.Parcelable;

public abstract class CardPaymentOption implements Parcelable
{
    public final PaymentMethod.Type type;
    
    public CardPaymentOption() {
        this.type = PaymentMethod.Type.Card;
    }
}
