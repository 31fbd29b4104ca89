/*
 * Renders view model state: a loading state shows the loading indicator; otherwise the content is
 * shown and the items go to the adapter.
 */
package app.info.ui

class ViewStateCollector(private val fragment: InfoFragment) {
    /**
     * Returns Nothing, so collection runs until the coroutine is cancelled.
     */
    suspend fun collectState(): Nothing {
        val vm = fragment.viewModelLazy.value
        vm.state.collect {
            if (it.isLoading) {
                fragment.viewBinding.statusContainer.setViewState(
                    StatusContainer.ViewState.Loading()
                )
            } else {
                fragment.viewBinding.statusContainer.setViewState(
                    StatusContainer.ViewState.Content
                )
                fragment.adapterLazy.value.items = it.items
            }
        }
    }
}
