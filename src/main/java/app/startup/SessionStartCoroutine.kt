/*
 * When run, refreshes the session count through the view model's session repository and returns
 * whatever refreshSessionCount returns.
 */
package app.startup

class SessionStartCoroutine(viewModel: MainViewModel) {

    private val sessionStartStats = viewModel.sessionStartStatsInteractor.sessionRepository

    suspend fun run() = sessionStartStats.refreshSessionCount()
}
