package app.profile5

import kotlinx.coroutines.launch

/** A merged action of the profile screen: [kind] picks the body. Kind 0 turns developer mode on (the user name held 5 s). */
internal class ProfileRouter(private val owner: ProfileFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> owner.viewModel.e().launch { DevModeEnabler(owner.viewModel).enable() }
        }
    }
}
