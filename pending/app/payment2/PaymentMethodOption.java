package app.payment2;

/**
 * Each subclass pairs one MethodType with a fixed availability answer.
 */
public abstract class PaymentMethodOption {
    public abstract MethodType getMethodType();

    public abstract boolean isAvailable();
}
