/*
 * Collects the view model's dialog events without returning, passing each to a ChatEventCollector4
 * built with argument 1.
 */
package app.chat4

class CollectConfigFlow(private val fragment: ChatFragment) {

    suspend operator fun invoke(): Nothing {
        fragment.viewModel.dialogEvents.collect(
            ChatEventCollector4(
                fragment,
                1
            )
        )
    }
}
