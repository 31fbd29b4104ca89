/*
 * Renders one of three onboarding composables, chosen by router2, and passes router as the action
 * each one triggers. Case 0 draws a get-started button and case 1 a send-text control. Any other
 * value draws a titled chat container. Its inner content is a second instance of this lambda fixed
 * at case 1, so the container nests the send-text control.
 */
package app.callbacks

import app.chat.compose.ButtonComponents
import app.collections.ComposableLambdas
import app.onboarding.ChatContext
import app.onboarding.ContentColorState
import app.onboarding.LocalContentColor
import app.onboarding.SendNewTextInteractor
import com.cytero.rolechat.R
import composables.OnboardingComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class OnboardingContentLambda(private val router: () -> Unit, private val router2: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Any value other than 0 or 1, such as 2, takes the else branch. Only that branch
            // reads a composition local, the content color, and it builds the nested lambda with
            // the same router.
            when (router2) {
                0 -> ButtonComponents.ResourceButton(
                    null,
                    R.string.common_get_started,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    0L,
                    router,
                    null,
                    composer,
                    0,
                    0,
                    1533
                )

                // The send-text control gets router as its action and the shared button content
                // from OnboardingComposables.
                1 -> SendNewTextInteractor.render(
                    router,
                    null,
                    false,
                    null,
                    OnboardingComposables.buttonContent,
                    composer,
                    24576,
                    14
                )

                else -> ChatContext.render(
                    OnboardingComposables.titleContent,
                    null,
                    ComposableLambdas.create(
                        composer,
                        -1411609844,
                        OnboardingContentLambda(router, 1)
                    ),
                    null,
                    ((composer as ComposerImpl).consume(LocalContentColor.local) as ContentColorState).color(),
                    0L,
                    0f,
                    composer,
                    1573254,
                    42
                )
            }
        }
    }
}
