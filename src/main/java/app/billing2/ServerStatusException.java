/*
 * A StatusException subtype distinguished by its type alone, carrying the code and cause.
 */
package app.billing2;

public final class ServerStatusException extends StatusException {
    public ServerStatusException(int statusCode, Throwable cause) {
        super(statusCode, cause);
    }
}
