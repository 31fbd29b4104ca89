/*
 * Base for card items: subclasses supply getValue and getText, and each item holds
 * LoginResponse.DEFAULT as its state. An item is never dismissed unless a subclass overrides
 * isDismissed.
 */
package app.cards;

public abstract class ItemState {
    public final LoginResponse state = LoginResponse.DEFAULT;

    public abstract Object getValue();

    public abstract String getText();

    public boolean isDismissed() {
        return false;
    }

    public LoginResponse getState() {
        return state;
    }
}
