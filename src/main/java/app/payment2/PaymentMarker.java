/*
 * Empty interface used only as a type tag; it declares no methods.
 */
package app.payment2;

public interface PaymentMarker {
}
