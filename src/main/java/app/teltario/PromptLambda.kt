/*
 * Reads the TeltaRioFragment prompt on demand. Variant 0 reads the raw bundle string or falls back
 * to empty, and any other variant formats the cached promptArg.
 */
package app.teltario

import app.proto.formatPrompt

internal class PromptLambda(
    private val fragment: TeltaRioFragment,
    private val variant: Int,
) :
    () -> Any {
    override fun invoke(): Any =
        when (variant) {
            0 -> fragment.requireArguments().getString(TeltaRioFragment.ARG_PROMPT) ?: ""
            else -> fragment.promptArg.formatPrompt()
        }
}
