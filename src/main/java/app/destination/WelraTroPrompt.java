/*
 * Destination built with "ai_avatar_prompt" and 1 that carries a Gender for the bot; equality and
 * hashing depend only on that gender.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;
import app.profile4.Gender;

public final class WelraTroPrompt extends ScreenSourceBase {
    public final Gender botGender;

    public WelraTroPrompt(Gender gender) {
        super("ai_avatar_prompt", 1);
        this.botGender = gender;
    }

    /**
     * Genders are compared by reference, so two instances are equal only when they hold the same
     * Gender object or both hold null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelraTroPrompt)) {
            return false;
        }
        WelraTroPrompt welraTroPrompt = (WelraTroPrompt) obj;
        if (this.botGender != welraTroPrompt.botGender) {
            return false;
        }
        return true;
    }

    /**
     * A null gender hashes to 0, so an unset gender does not throw here.
     */
    @Override
    public final int hashCode() {
        Gender gender = this.botGender;
        return gender == null ? 0 : gender.hashCode();
    }

    @Override
    public final String toString() {
        return "WelraTroPrompt(botGender=" + this.botGender + ")";
    }
}
