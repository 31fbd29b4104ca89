/*
 * Runs ConfigFlowCollector each time the fragment reaches CREATED and cancels it below that state.
 * Launch suspends until the lifecycle is destroyed.
 */
package app.profile5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ConfigLifecycleLauncher(private val viewModel: ProfileFragment) {

    suspend fun launch() {
        viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ConfigFlowCollector(viewModel).collect()
        }
    }
}
