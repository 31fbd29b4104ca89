/*
 * Suspends until owner's onboardingJob completes; with no job it returns null at once.
 */
package app.di

import kotlinx.coroutines.Job

class SessionFlowCollector(
    val owner: RefreshableState,
) {

    suspend fun collect(): Unit? {
        val job: Job? = this.owner.onboardingJob
        return job?.join()
    }
}
