/*
 * Empty interface shared by payment outcomes, such as GooglePayError.
 */
package app.payment2;

public interface PaymentResult {
}
