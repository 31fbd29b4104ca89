/*
 * Validation result that wraps text, where blankness follows the text and whitespace-only text
 * counts as blank. It never has a message, never reports an error and never passes validate.
 */
package model;

import kotlin.text.StringsKt;

public final class StringValidation implements ValidationOutcome {
    public final String text;

    @Override
    public final MessageArgs getMessage() {
        return null;
    }

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final boolean isNotBlank() {
        return !StringsKt.isBlank(this.text);
    }

    public StringValidation(String text) {
        this.text = text;
    }

    @Override
    public final boolean isBlank() {
        return StringsKt.isBlank(this.text);
    }

    @Override
    public final boolean validate(boolean z) {
        return false;
    }
}
