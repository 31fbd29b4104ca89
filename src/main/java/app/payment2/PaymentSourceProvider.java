/*
 * Single-method interface for anything that can supply a LoginResponse source.
 */
package app.payment2;

import app.proto.LoginResponse;

public interface PaymentSourceProvider {

    LoginResponse getSource();
}
