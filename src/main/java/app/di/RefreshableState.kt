package app.di

import app.storage.Storage
import kotlinx.coroutines.Job

/** A flag kept in memory that [StateRefreshStep] reloads from its storage. */
interface RefreshableState {
    var storedFlag: Boolean

    val flagStorage: Storage<*>

    /** The running reload, which [SessionFlowCollector] waits for. */
    val onboardingJob: Job?
}
