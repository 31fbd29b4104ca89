/*
 * Singleton MonetizationType whose isError returns false, created once at class load.
 */
package model;

public final class InvalidState extends MonetizationType {
    public static final InvalidState INSTANCE;

    @Override
    public final boolean isError() {
        return false;
    }

    static {
        InvalidState invalidState = new InvalidState();
        INSTANCE = invalidState;
    }
}
