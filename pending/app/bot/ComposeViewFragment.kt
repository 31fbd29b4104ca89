/*
 * Hosts the candy creation screen as Compose content inside a view-bound layout. When the view is
 * created, it registers a back-press callback, attaches the view model's report component, and
 * then sets the compose content. The view model is created lazily, under a lock, on first access.
 */
package app.bot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import app.billing.model.DispatchingBackCallback
import app.cards.ViewModelLambda
import app.proto.UiComposables
import com.cytero.rolechat.R
import container.ContentHost
import ui.compose.SwitchContentLambda

class ComposeViewFragment:Fragment(R.layout.fragment_compose_view),ContentHost{
private val viewModel: CandyCreateViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLambda(this, 18))
private val viewBinding by UiComposables.viewBindingProperty(this,CandyLambdaDispatcher(1, 8))
private val onBackPressedCallback = DispatchingBackCallback(this,8)
override fun getContainer(): ViewGroup {
return viewBinding.composeView
}
override fun onViewCreated(view:View,savedInstanceState:Bundle?){
super.onViewCreated(view,savedInstanceState)
// Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so recreating
// the view does not stack callbacks.
requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,onBackPressedCallback)
viewModel.reportComponent.attach(this)
val contentProvider=SwitchContentLambda(this,9)
viewBinding.composeView.setContent(composableLambdaInstance(-1440426839,true,contentProvider))}
companion object{}}
