package app.payment2;

/**
 * Single-method contract; each implementer decides which LoginResponse getSource returns.
 */
public interface PaymentSourceProvider {

    LoginResponse getSource();
}
