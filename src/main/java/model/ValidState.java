/*
 * Singleton MonetizationType whose isError returns true, created once at class load.
 */
package model;

public final class ValidState extends MonetizationType {
    public static final ValidState INSTANCE;

    @Override
    public final boolean isError() {
        return true;
    }

    static {
        ValidState validState = new ValidState();
        INSTANCE = validState;
    }
}
