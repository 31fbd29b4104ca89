/*
 * Supplies one value for PromptFragment's lazy properties, chosen by switchIndex: the custom flag,
 * the required prompt, the optional tag, or all three as Koin parameters.
 */
package app.welratro

import org.koin.core.parameter.parametersOf

internal class PromptArgumentLambda(
    private val fragment: PromptFragment,
    private val switchIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (switchIndex) {
        0 -> fragment.requireArguments().getBoolean(PromptFragment.IS_CUSTOM_PROMPT_ARG)
        2 -> fragment.requireArguments().getString(PromptFragment.PROMPT_TAG_ARG)
        // A missing prompt argument throws IllegalStateException with this message.
        1 -> checkNotNull(fragment.requireArguments().getString(PromptFragment.PROMPT_ARG)) {
            "prompt_arg required"
        }

        else -> parametersOf(fragment.prompt, fragment.isCustomPrompt, fragment.promptTag)
    }
}
