package app.home2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind 0 loads the offer, any other kind collects the lifetime offer
class HomeLaunchLambda(
    private val kind: Int,
    private val viewModel: HomeViewModel,
) : () -> Unit {
    /**
     * Each call starts another coroutine, so repeated calls run loadOffer or collectLifetimeOffer
     * again.
     */
    override fun invoke() {
        when (kind) {
        0 -> {
            viewModel.viewModelScope.launch { viewModel.loadOfferCoroutine() }
            Unit
        }
        else -> {
            viewModel.viewModelScope.launch { LifetimeOfferCollector(viewModel)(this) }
            Unit
        }
    }
    }
}
