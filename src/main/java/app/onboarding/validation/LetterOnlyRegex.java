/*
 * Builds, at class load, a regex that matches only strings made entirely of ASCII letters,
 * including the empty string.
 */
package app.onboarding.validation;

import kotlin.text.Regex;

public final class LetterOnlyRegex
{
    static {
        new Regex("^[A-Za-z]*$");
    }
}
