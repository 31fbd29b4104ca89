/*
 * Base for validation results that carry a message resource; none of them ever reports itself as
 * not blank.
 */
package model;

public abstract class MessageValidation implements ValidationOutcome {
    public final Object[] args;
    public final int resId;

    @Override
    public final boolean isNotBlank() {
        return false;
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public final MessageArgs getMessage() {
        // Builds a new MessageArgs on each call from getResId and getArgs, so subclass overrides
        // of those getters decide the message.
        return new MessageArgs(getResId(), getArgs());
    }

    public MessageValidation(int i, Object[] objArr) {
        this.resId = i;
        this.args = objArr;
    }

    public Object[] getArgs() {
        return this.args;
    }

    public int getResId() {
        return this.resId;
    }
}
