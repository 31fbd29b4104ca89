package app.profile5

import androidx.fragment.app.Fragment
import app.destination.Profile
import app.profile.databinding.ProfileBinding

/**
 * [index] picks the body: 0 maps a Profile destination to its screen, anything else binds the
 * fragment's view.
 */
class ProfileScreenRegistrar(private val arity: Int, private val index: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (index) {
        0 -> ProfileScreen((it as Profile).profileId)
        // requireView throws when the fragment has no view, so this only works between view
        // creation and destruction.
        else -> ProfileBinding.bind((it as Fragment).requireView())
    }

    companion object {
        val instance = ProfileScreenRegistrar(1, 0)
    }
}
