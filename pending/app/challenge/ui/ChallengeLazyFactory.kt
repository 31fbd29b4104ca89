/*
 * Acts as a zero-argument function that builds one object for the given activity each time it is
 * invoked, with mode picking which. Many branches read other values from the activity and cast
 * them unchecked, so those values must already have the matching types or a ClassCastException
 * follows. Nothing is cached here: every call constructs a new object, except the fragment lookup,
 * which returns whatever the container holds.
 */
package app.challenge.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.cytero.rolechat.R
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import app.utils.ChatContext
import com.stripe.android.stripe3ds2.transaction.ChallengeActionHandler.Default as ChallengeActionHandler
import com.stripe.android.stripe3ds2.transaction.StripeChallengeRequestExecutor as ChallengeRequestExecutor
import challenge.ChallengeSession
import challenge.SessionController
import androidx.core.os.BundleCompat as BundleUtils
import com.stripe.android.stripe3ds2.databinding.StripeChallengeActivityBinding
import com.stripe.android.stripe3ds2.observability.DefaultErrorReporter
import com.stripe.android.stripe3ds2.observability.ErrorReporter
import com.stripe.android.stripe3ds2.observability.Stripe3ds2ErrorReporterConfig as ReporterConfig
import com.stripe.android.stripe3ds2.transaction.StripeHttpClient as AcsClient
import androidx.viewbinding.ViewBindings as ViewFinder

/** Resolves lazy properties of [activity]; [mode] selects which one. */
class ChallengeLazyFactory(
    val activity: ChallengeActivity,
    val mode: Int,
) : () -> Any? {
    /**
     * Modes 0 to 9 each have a branch; any other value, including a negative one, builds a
     * BeanScope.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> ChallengeSession(
            activity.j().b,
            activity.d.value as ErrorReporter,
            activity.j().e,
            ChallengeActivity.F,
        )
        1 -> DefaultErrorReporter(
            activity.applicationContext,
            ReporterConfig(activity.j().b.d),
        )
        // Builds the HTTP client first, then wraps it in a request executor that is given the same
        // error reporter and ChatContext.worker.
        2 -> {
            AcsClient(
                activity.j().d.d,
                activity.d.value as ErrorReporter,
                ChallengeActivity.F,
            ).let { ChallengeRequestExecutor(it, activity.d.value as ErrorReporter, ChatContext.worker) }
        }
        3 -> (activity.f.value as StripeChallengeActivityBinding).fragmentContainer.getFragment<BankAccountInput>()
        4 -> (activity.e.value as BankAccountInput).content()
        5 -> ChallengeFragmentHost(activity)
        6 -> AppSettings(activity, activity.j().c)
        7 -> ChallengeActionHandler(
            activity.j().f,
            activity.v.value as ChallengeRequestExecutor,
            activity.j().b,
        )
        8 -> {
            // Absent extras fall back to an empty bundle, so a missing argument surfaces as the
            // IllegalArgumentException from requireNotNull.
            val extras = activity.intent.extras ?: Bundle.EMPTY
            requireNotNull(BundleUtils.getParcelable(extras, "extra_args", ChallengeViewArgs::class.java))
        }
        9 -> {
            // Inflated without a parent; the root is cast to FrameLayout below, so the layout's
            // root must be one.
            val view = activity.layoutInflater.inflate(R.layout.stripe_challenge_activity, null, false)
            // A missing container fails at once, with the resource name in the message, instead of
            // failing later.
            val fragmentContainer = ViewFinder.findChildById(view, R.id.fragment_container) as FragmentContainerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_container)
                )
            val binding = StripeChallengeActivityBinding(view as FrameLayout, fragmentContainer)
            binding
        }
        else -> BeanScope(
            activity.i.value as SessionController,
            activity.c.value as ChallengeActionHandler,
            activity.d.value as ErrorReporter,
            ChallengeActivity.F,
        )
    }
}
