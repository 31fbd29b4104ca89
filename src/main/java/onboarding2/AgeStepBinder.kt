/*
 * Strips every whitespace character from a string by regex replacement.
 */
package onboarding2

internal val WHITESPACE_REMOVER: (String) -> String = { it.replace("\\s".toRegex(), "") }
