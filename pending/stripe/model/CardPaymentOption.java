package stripe.model;

import android.os.Parcelable;

public abstract class CardPaymentOption implements Parcelable
{
    public final PaymentMethodDetails type;
    
    public CardPaymentOption() {
        // The type is always Card, whatever the subclass.
        this.type = PaymentMethodDetails.Card;
    }
}
