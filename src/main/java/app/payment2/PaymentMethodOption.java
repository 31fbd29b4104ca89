package app.payment2;

import com.stripe.android.paymentsheet.PaymentOptionsItem.ViewType;

/**
 * Each subclass pairs one ViewType with a fixed availability answer.
 */
public abstract class PaymentMethodOption {
    public abstract ViewType getMethodType();

    public abstract boolean isAvailable();
}
