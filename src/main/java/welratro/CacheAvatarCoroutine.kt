/*
 * Fetches an avatar URI for the built prompt. On failure it calls onBackPressed and rethrows. On
 * success it records the request, publishes the URI, keeps it in saved state under
 * avatar_cache_key and moves to the RESULT step.
 */
package welratro

import android.net.Uri
import java.util.concurrent.CancellationException

suspend fun WelraTroGenerationViewModel.cacheAvatarCoroutine() {
    val prompt = buildPrompt()

    // Like runCatching, but cancellation is still propagated
    val outcome = try {
        Result.success(getWelraTroByPromptInteractor.getAvatarUri(prompt) as Uri?)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
    // onBackPressed runs before the exception is rethrown, so the screen goes back even though the
    // caller still sees the failure.
    val uri = outcome.getOrElse { e ->
        onBackPressed()
        throw e
    }

    saveImageGeneratedHistoryInteractor.recordImageRequest(profileId)
    mutableAvatarUri.value = uri
    savedStateHandle["avatar_cache_key"] = uri
    mutableStep.value = AvatarStep.RESULT
}
