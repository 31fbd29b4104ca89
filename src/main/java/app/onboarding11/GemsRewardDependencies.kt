/*
 * Groups the repository, app scope, presenter and delay provider that GemsRewardCoroutine reads
 * its collaborators from.
 */
package app.onboarding11

import app.di.GemsRepository
import app.di5.GemsPresenter
import app.startup.AppCoroutineScope

class GemsRewardDependencies(
    val gemsRepository: GemsRepository,
    val appCoroutineScope: AppCoroutineScope,
    val gemsManager: GemsPresenter,
    val getNextTinderGemsRewardInteractor: GemsPollDelayProvider

)
