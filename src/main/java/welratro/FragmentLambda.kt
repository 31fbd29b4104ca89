/*
 * Kind 0 collapses each run of whitespace in a string into one space. Any other kind binds
 * FragmentComposeViewBinding to a fragment's view, and requireView makes that fail when no view
 * exists.
 */
package welratro

import androidx.fragment.app.Fragment
import com.cytero.rolechat.databinding.FragmentComposeViewBinding
import kotlin.jvm.internal.Lambda

class FragmentLambda(
    arity: Int,
    private val kind: Int,
) : Lambda<Any>(arity), (Any?) -> Any {
    override fun invoke(input: Any?): Any = when (kind) {
        0 -> Regex("\\s+").replace(input as String, " ")
        else -> FragmentComposeViewBinding.bind((input as Fragment).requireView())
    }

    companion object {
        @JvmField
        val default = FragmentLambda(1, 0)
    }
}
