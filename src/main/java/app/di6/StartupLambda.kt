package app.di6

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda

/**
 * The view model is held strongly, so it stays reachable for as long as this callback is.
 */
class StartupLambda(
    @JvmField val owner: InterestsViewModel,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    // Kind 0 calls the view model's router; any other kind launches SaveInterestsCoroutine in the view model's scope.
    override fun invoke() {
        // Only kind 0 goes back; every other value, not just 1, takes the launch branch.
        if (kind != 0) {
            owner.e().launch { SaveInterestsCoroutine(owner).run() }
        } else {
            owner.router.back()
        }
    }
}
