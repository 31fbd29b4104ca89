/*
 * Draws the feedback card and asks the review API for an in-app review. IconTextButton gets its
 * view model from Koin and its ReviewLauncher by injection. It passes both, together with the
 * composition's Context and onDone, to the two tap-lambda builders. launchReviewFlow requests a
 * flow from the launcher's review manager and unwraps the Context to find the host Activity.
 * findActivity does that unwrapping recursively.
 */
package app.ui.compose4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.FeedbackViewModel
import app.feedback.ReviewLauncher
import app.feedback.feedbackNopeTapLambda
import app.feedback.feedbackYesTapLambda
import com.cytero.rolechat.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The "do you like the app" card: [titleRes] over [bodyRes], and two answers. Either answer is
 * tracked, then the store's review flow runs, then [onDone].
 */
@Composable
fun IconTextButton(@StringRes titleRes: Int, @StringRes bodyRes: Int, onDone: () -> Unit) {
    // koinViewModel returns the view model of the nearest ViewModelStoreOwner, so the same
    // instance survives recomposition.
    val viewModel: FeedbackViewModel = koinViewModel()
    val reviewLauncher: ReviewLauncher = koinInject()
    // This Context may only wrap the Activity rather than be it, which is why findActivity exists.
    val context = LocalContext.current
    // The card has a 16dp-rounded fill with 20dp of inner padding.
    Column(
        Modifier.background(Color(0xFF2A2833), RoundedCornerShape(16.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The title and body are drawn in white on the card's own background colour.
        Text(stringResource(titleRes), color = Color.White)
        Text(stringResource(bodyRes), color = Color.White)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // weight(1f) on both buttons splits the row evenly. The lambda is rebuilt on each
            // recomposition from the same four inputs.
            OutlinedButton(onClick = feedbackNopeTapLambda(context, reviewLauncher, viewModel, onDone), modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.feedback_nope), color = Color.White)
            }
            Button(onClick = feedbackYesTapLambda(context, reviewLauncher, viewModel, onDone), modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.feedback_yes))
            }
        }
    }
}

/**
 * Asks the store for a review flow and shows it over the activity [context] belongs to; [onDone]
 * runs once the flow ends, whether or not it could be shown.
 */
@Suppress("UNUSED_PARAMETER")
fun launchReviewFlow(context: Context, reviewLauncher: ReviewLauncher, viewModel: FeedbackViewModel, onDone: () -> Unit) {
    // The review manager is reached through the injected launcher, not created here.
    val manager = reviewLauncher.reviewManager
    // The request is asynchronous. This listener runs when the request task completes, whether it
    // succeeded or failed.
    manager.requestReviewFlow().addOnCompleteListener { request ->
        val activity = context.findActivity()
        // A review flow can only be shown over an Activity, so both conditions are needed.
        if (request.isSuccessful && activity != null) {
            // onDone waits until the launch task completes instead of running as soon as the flow
            // is requested.
            manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onDone() }
        } else {
            // On a failed request, or when no Activity was found, onDone runs at once so the
            // caller is never left waiting.
            onDone()
        }
    }
}

/**
 * Walks down the baseContext chain. An Activity ends the walk, a ContextWrapper steps one level
 * in, and any other Context gives null. For example, a ContextThemeWrapper around an Activity
 * resolves to that Activity in one step.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
