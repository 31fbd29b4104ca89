/*
 * Collects experiment rules from the fragment's lazily held user info and passes the fragment,
 * cast to ChatInfoView, whether earning is enabled. The call suspends for as long as the flow
 * keeps emitting.
 */
package app.profile5

class ConfigFlowCollector(private val viewModel: ProfileFragment) {

    suspend fun collect() {
        val initialState = viewModel.lazyUserInfoDelegate.value
        val flow = initialState.rulesFlow
        // Comparing with true makes a null enabled flag count as false.
        flow.collect { experimentRules ->
            (viewModel as ChatInfoView).showXrpProfileEarningWithExclamation(
                experimentRules.config.earning.enabled == true
            )
        }
    }
}
