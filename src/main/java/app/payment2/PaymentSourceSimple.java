/*
 * Abstract PaymentSourceProvider that leaves getSource to its subclasses.
 */
package app.payment2;

public abstract class PaymentSourceSimple implements PaymentSourceProvider {
}
