package app.uistate

import app.profile5.ProfileMenuStateBuilder
import app.profile5.ProfileState
import app.profile5.ProfileViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * The profile screen's state: the latest values of [flows], in their order, built into a
 * [ProfileState] by [ProfileMenuStateBuilder] each time one of them changes. [kind] is the combine
 * its caller picks (12).
 */
class ProfileUiStateMapper(
    private val kind: Int,
    private val flows: Array<Flow<*>>,
    private val viewModel: ProfileViewModel,
) : Flow<ProfileState> {
    override suspend fun collect(collector: FlowCollector<ProfileState>) {
        combineTransform(flows.toList()) { values -> ProfileMenuStateBuilder(viewModel).build(this, values) }
            .collect(collector)
    }
}
