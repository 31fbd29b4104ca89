/*
 * Each run syncs experiments through an ExperimentSyncer fetched lazily from ServiceLocator on
 * first access.
 */
package app.startup

import app.di4.ExperimentSyncer
import com.cytero.rolechat.App

class BillingStatusCheckJob(private val app: App) {
    val experimentSyncer: ExperimentSyncer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator.experimentSyncer
    }

    suspend fun run() {
        experimentSyncer.syncExperiments()
    }
}
