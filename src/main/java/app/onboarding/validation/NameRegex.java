/*
 * Builds, at class load, a regex that accepts ASCII letters, hyphen, space, right single quote and
 * period, including the empty string.
 */
package app.onboarding.validation;

import kotlin.text.Regex;

public final class NameRegex
{
    static {
        new Regex("^[- ’.A-Za-z]*$");
    }
}
