package app.bot.create

import android.os.Build
import android.view.View
//PENDING import app.insets2.KeyboardInsetsController
import org.koin.core.parameter.parametersOf

/**
 * Dispatches on kind to produce one lazily requested value; kinds 0-7 and 9 are the steps' view-model
 * parameters (the host view model), and any kind above 12 the host's (the params in lazyState).
 */
class FragmentValueLambda(val owner: CreateBotFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> parametersOf(owner.getViewModel())
        1 -> parametersOf(owner.getViewModel())
        2 -> parametersOf(owner.getViewModel())
        3 -> parametersOf(owner.getViewModel())
        4 -> parametersOf(owner.getViewModel())
        5 -> parametersOf(owner.getViewModel())
        6 -> parametersOf(owner.getViewModel())
        7 -> parametersOf(owner.getViewModel())
        8 -> owner.getViewModel().steps.size
        9 -> parametersOf(owner.getViewModel())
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
        //PENDING app/insets2/KeyboardInsetsController (the keyboard insets below API 30)
        // 11 -> KeyboardInsetsController(
        //         owner.requireActivity(),
        //         owner,
        //         View(owner.requireContext()),
        //     )
        //PENDING the fragment's lazyConfig (kind 12) is not in the build: nothing reads it, and the
        // page cards it names exist nowhere
        // // Builds one composable per page. A click records that page before navigating.
        // 12 -> buildList {
        //         for (page in owner.viewModel.pages) {
        //             add(
        //                 ComposableLambda(1774155934, true) {
        //                     PostPreviewCard(
        //                         page = page,
        //                         onClick = {
        //                             owner.viewModel.onPostClick(page)
        //                             owner.navigateWithAnimation(NavDirections.Open)
        //                         },
        //                     )
        //                 },
        //             )
        //         }
        //     }
        else -> parametersOf(owner.lazyState.value)
    }
}
