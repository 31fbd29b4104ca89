/*
 * A StatusException subtype that adds only its own type to the code and cause.
 */
package app.billing2;

public final class ClientStatusException extends StatusException {
    public ClientStatusException(int statusCode, Throwable cause) {
        super(statusCode, cause);
    }
}
