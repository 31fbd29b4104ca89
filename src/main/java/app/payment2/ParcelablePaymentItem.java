/*
 * Payment option interface that adds nothing to ParcelablePaymentOption beyond its own type.
 */
package app.payment2;

public interface ParcelablePaymentItem extends ParcelablePaymentOption {
}
