/*
 * Function class with two behaviors picked by kind. Kind 0 collapses whitespace in a string, and
 * any other kind binds a fragment's view to FragmentStepBioBinding.
 */
package app.onboarding.bio

import androidx.fragment.app.Fragment
import com.cytero.rolechat.features.onboarding.databinding.FragmentStepBioBinding

class StepBioLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val text = p1 as String
                // Each run of whitespace becomes a single space, so "a \n  b" becomes "a b". The
                // ends of the text are not trimmed.
                text.replace(Regex("\\s+"), " ")
            }
            else -> FragmentStepBioBinding.bind((p1 as Fragment).requireView())
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val COLLAPSE_WHITESPACE = StepBioLambda(0) as (String) -> String
    }
}
