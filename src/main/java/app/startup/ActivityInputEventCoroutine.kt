package app.startup

/** Hands what a screen asks of the activity on to the view model's events, which MainActivity collects. */
class ActivityInputEventCoroutine(private val viewModel: MainViewModel, private val event: Any) {
    suspend fun run() {
        viewModel.events.emit(event)
    }
}
