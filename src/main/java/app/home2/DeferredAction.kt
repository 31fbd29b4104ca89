/*
 * Wraps a HomeLaunchLambda that receives 1 for kind 1 and 0 for any other kind.
 */
package app.home2

class DeferredAction(
    viewModel: HomeViewModel,
    private val kind: Int,
) : ActionProvider {
    override val action = HomeLaunchLambda(if (kind == 1) 1 else 0, viewModel)
}
