package model;

/** A field's validation state; {@link ValidState} and {@link InvalidState} are its two constants. */
public abstract class MonetizationType {
    public abstract boolean isError();
}
