package stripe.model;

import android.os.Parcelable;

import java.util.List;

public abstract class PaymentMethodOption implements Parcelable
{
    public final PaymentMethodDetails type;
    
    public PaymentMethodOption(final PaymentMethodDetails type) {
        this.type = type;
    }
    
    /**
     * Each subclass supplies its own list of choices to offer.
     */
    public abstract List getChoices();
}
