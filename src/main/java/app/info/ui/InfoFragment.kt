/*
 * Hosts the info list. The view model, view binding and adapter are each built lazily, and the
 * adapter's tap handler points back to this fragment. A coroutine tied to the view lifecycle
 * pushes view model state into the screen.
 */
package app.info.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.proto.UiComposables
import app.proto.viewBindingProperty
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.cytero.rolechat.R
import com.cytero.rolechat.features.info.databinding.InfoFragmentLayoutBinding

class InfoFragment : Fragment(R.layout.info_fragment_layout) {
    val viewModelLazy: Lazy<ProfileViewModel> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<ProfileViewModel>() }
    /**
     * Index 2 takes the registrar's else branch, which binds requireView(), so read this property
     * only after the view exists.
     */
    val viewBinding: InfoFragmentLayoutBinding by
        UiComposables.viewBindingProperty(this, InfoModuleRegistrar(1, 2))
    val adapterLazy: Lazy<InfoAdapter> = lazy { InfoAdapter(InfoActionHandler(this)) }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val vm = viewModelLazy.value
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.infoRecycler.setAdapter(adapterLazy.value)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ViewStateCollector(this@InfoFragment).collectState()
        }
    }
}
