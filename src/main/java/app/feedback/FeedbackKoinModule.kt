/*
 * Registers the feedback view model and the three stats holders it takes. Each holder is a
 * factory, so every lookup builds a new one from one injected dependency, and the view model gets
 * them by type.
 */
package app.feedback

import app.stats8.StatsHolderOne
import app.stats8.StatsHolderThree
import app.stats8.StatsHolderTwo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FeedbackKoinModule = module {

    viewModel {
        FeedbackViewModel(
            sendFeedbackNopeClickedStatsInteractor = get(),
            sendFeedbackYesClickedStatsInteractor = get(),
            sendFeedbackScreenOpenedStatsInteractor = get(),
            defaultErrorHandler = get(),
        )
    }

    factory {
        StatsHolderTwo(get())
    }

    factory {
        StatsHolderOne(get())
    }

    factory {
        StatsHolderThree(get())
    }
}
