/*
 * Base exception that pairs an int status code with the wrapped cause, whose description becomes
 * the message.
 */
package app.billing2;

public abstract class StatusException extends Exception {
    public final int statusCode;

    public StatusException(int statusCode, Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }
}
