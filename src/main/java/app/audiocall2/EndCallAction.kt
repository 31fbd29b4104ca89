/*
 * Ends the call on the view model and only then runs the callback. Both case indexes do exactly
 * the same thing.
 */
package app.audiocall2

class EndCallAction(
    val viewModel: AudioCallViewModel,
    val callback: Function0<Unit>,
    val caseIndex: Int
) : Function0<Unit>
{
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.endCall()
                callback()
            }
            else -> {
                viewModel.endCall()
                callback()
            }
        }
    }
}
