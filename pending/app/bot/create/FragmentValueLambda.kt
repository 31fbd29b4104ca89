package app.bot.create

import android.os.Build
import android.view.View
import app.collections.ComposableLambda
import app.inject.resolve
import app.insets2.KeyboardInsetsController

/**
 * Dispatches on kind to produce one lazily requested value; kinds 0-7 and 9 resolve from the view
 * model, and any kind above 12 resolves from lazyState.
 */
class FragmentValueLambda(val owner: CreateBotFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.viewModel.resolve()
        1 -> owner.viewModel.resolve()
        2 -> owner.viewModel.resolve()
        3 -> owner.viewModel.resolve()
        4 -> owner.viewModel.resolve()
        5 -> owner.viewModel.resolve()
        6 -> owner.viewModel.resolve()
        7 -> owner.viewModel.resolve()
        8 -> owner.lazyHolder.value.size
        9 -> owner.viewModel.resolve()
        // API 33 and later use the typed getParcelable; older versions use the deprecated untyped
        // one. A missing argument throws IllegalStateException on both paths.
        10 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                owner.requireArguments().getParcelable(
                    "create_bot_params_arg",
                    BotParams::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                owner.requireArguments().getParcelable<BotParams>("create_bot_params_arg")
            } ?: error("Required argument - create_bot_params_arg")
        11 -> KeyboardInsetsController(
                owner.requireActivity(),
                owner,
                View(owner.requireContext()),
            )
        // Builds one composable per page. A click records that page before navigating.
        12 -> buildList {
                for (page in owner.viewModel.pages) {
                    add(
                        ComposableLambda(1774155934, true) {
                            PostPreviewCard(
                                page = page,
                                onClick = {
                                    owner.viewModel.onPostClick(page)
                                    owner.navigateWithAnimation(NavDirections.Open)
                                },
                            )
                        },
                    )
                }
            }
        else -> owner.lazyState.value.resolve()
    }
}
