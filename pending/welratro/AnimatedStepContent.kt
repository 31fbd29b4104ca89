/*
 * Draws the body of one avatar step inside an animated content transition and picks the composable
 * by the step's ordinal. Ordinal 0 shows the prompt step with a remembered wrapper around
 * onStepChange, 1 shows the generation step, 2 shows the primary action button with the remaining
 * callbacks and state, and any other ordinal draws nothing. Every branch opens exactly one outer
 * replace group, and the single endReplaceGroup after the when closes it.
 */
package welratro

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.adapters.CallbackAdapter
import app.proto.SharedUtils2
import app.textfield.InputViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState as MutableStateHolder

class AnimatedStepContent(
    private val state: InputViewModel,
    private val step: MutableStateHolder<AvatarStep>,
    private val onStepContent: (String) -> Unit,
    private val stepKey: MutableStateHolder<String>,
    private val onStepChange: (AvatarStep) -> Unit,
    private val prompt: String?,
    private val stepModifier: MutableStateHolder<Modifier>,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val extraContent: MutableStateHolder<Any?>,
    private val animated: Boolean,
) : Lambda<Unit>(4), (AnimatedContentScope, AvatarStep, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        currentStep: AvatarStep,
        composer: Composer,
        changed: Int
    ) {
        // Branching on the ordinal ties each case to the declaration order in AvatarStep, so
        // reordering its entries changes which screen is shown.
        when (currentStep.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1371283779)
                // This inner group holds only the remembered callback and is closed before
                // AvatarPromptStep, which keeps the remembered slot apart from the step's own
                // content.
                composer.startReplaceGroup(-1371283516)
                // The wrapper around onStepChange is remembered until onStepChange itself changes
                val callbackChanged = composer.changed(onStepChange)
                var callback = composer.rememberedValue()
                // Composer.Empty marks a slot being filled for the first time, so a fresh adapter
                // is built on first composition and again whenever onStepChange differs.
                if (callbackChanged || callback === Composer.Empty) {
                    callback = CallbackAdapter(6, onStepChange)
                    composer.updateRememberedValue(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val stepCallback = callback as (AvatarStep) -> Unit
                composer.endReplaceGroup()
                SharedUtils2.AvatarPromptStep(
                    state,
                    step,
                    onStepContent,
                    stepKey,
                    stepCallback,
                    composer,
                    8
                )
            }
            1 -> {
                composer.startReplaceGroup(-1371283407)
                // The second argument is true only when no prompt was given.
                SharedUtils2.AvatarGenerationStep(
                    state,
                    prompt == null,
                    composer,
                    8
                )
            }
            2 -> {
                composer.startReplaceGroup(-1371283222)
                SharedUtils2.PrimaryActionButton(
                    stepModifier,
                    state,
                    onBack,
                    onConfirm,
                    onDismiss,
                    extraContent,
                    animated,
                    prompt,
                    composer,
                    64
                )
            }
            else -> composer.startReplaceGroup(-1371282765)
        }
        composer.endReplaceGroup()
    }
}
