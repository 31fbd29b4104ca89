/*
 * Abstract Parcelable option fixed at construction to one Stripe payment method type. Subclasses
 * return the choices available for that type as a raw list.
 */
package stripe.model;

import com.stripe.android.model.PaymentMethod;
import android.os.Parcelable;

import java.util.List;

public abstract class PaymentMethodOption implements Parcelable
{
    public final PaymentMethod.Type type;
    
    public PaymentMethodOption(final PaymentMethod.Type type) {
        this.type = type;
    }
    
    public abstract List getChoices();
}
