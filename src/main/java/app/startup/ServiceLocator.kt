package app.startup

import app.di.AppUpdateChecker
import app.di4.ExperimentSyncer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Start-up jobs' way to the app's Koin definitions. */
object ServiceLocator : KoinComponent {
    val appUpdateChecker: AppUpdateChecker get() = get()
    val experimentSyncer: ExperimentSyncer get() = get()
}
