/*
 * Builds tap handlers for the two feedback answers. Each handler logs its own event through the
 * matching stats holder on the view model. It then starts the review flow with the same context,
 * launcher and onDone.
 */
package app.feedback

import android.content.Context
import app.analytics.AnalyticsEvent
import app.ui.compose4.launchReviewFlow

fun feedbackNopeTapLambda(
    context: Context,
    reviewLauncher: ReviewLauncher,
    viewModel: FeedbackViewModel,
    onDone: () -> Unit,
): () -> Unit =
    { viewModel.sendFeedbackNopeClickedStatsInteractor.statsRepository.track(AnalyticsEvent("feedback_nope_tapped")); launchReviewFlow(context, reviewLauncher, viewModel, onDone) }

fun feedbackYesTapLambda(
    context: Context,
    reviewLauncher: ReviewLauncher,
    viewModel: FeedbackViewModel,
    onDone: () -> Unit,
): () -> Unit =
    { viewModel.sendFeedbackYesClickedStatsInteractor.statsRepository.track(AnalyticsEvent("feedback_yes_tapped")); launchReviewFlow(context, reviewLauncher, viewModel, onDone) }
