package com.cytero.rolechat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.destination.Home
import app.di.AppUpdateChecker
import app.destination.OnBoarding
import app.di4.OnBoardingHolder
import app.navigation.BackStack
import app.navigation.FragmentNavigator
import app.navigation.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ScreenRegistry
import navigation.registerScreens
import app.startup.DelayedPushClickCoroutine
import app.startup.EventCollectCoroutine
import app.startup.PaymentResultHandler
import com.stripe.android.paymentsheet.PaymentSheet
import app.startup.MainViewModel
import app.startup.collectEvents
import navigation2.ScreenNavigator
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's single activity: its fragment container is where the router opens every screen.
 */
class MainActivity : AppCompatActivity() {

    /** Update-download attempts so far (see retryActivityCoroutine). */
    var launchCount = 0

    val scope: Lazy<CoroutineScope> = lazy { lifecycleScope }

    /** The update download that retryActivityCoroutine tries again. */
    val contextHelper: Lazy<AppUpdateChecker> = inject()

    /** Starts the app's start-up jobs when it is built, and relays what the screens ask of the activity. */
    val viewModel: MainViewModel by viewModel()

    // The navigation definitions come from the app's Koin modules; without them no screen opens.
    private val router: Router? by lazy { getKoin().getOrNull<Router>() }
    val navigator: ScreenNavigator? by lazy { getKoin().getOrNull<ScreenNavigator>() }
    private val fragmentNavigator by lazy { FragmentNavigator(this, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigator?.backStack = BackStack(supportFragmentManager)
        val registry = getKoin().getOrNull<ScreenRegistry>()
        registry?.registerScreens(getKoin())
        if (savedInstanceState == null && registry != null) {
            openFirstScreen(registry)
        }
        // What the screens ask of the activity (closing the onboarding scope, changing the language), relayed
        // by the view model and handled by EmitHandler's kind 5.
        lifecycleScope.launch { collectEvents(this@MainActivity) }
        // The payment sheet a purchase asks for (EmitHandler kind 7); its result goes back to the purchase.
        val paymentSheet = PaymentSheet(this, PaymentResultHandler(viewModel)::onPaymentResult)
        lifecycleScope.launch { EventCollectCoroutine(viewModel, paymentSheet).run() }
        if (savedInstanceState == null) openedFromScheduledPush()
    }

    /** A tap on a scheduled push (ScheduledNotificationWorker) opens the app with the push's extras. */
    private fun openedFromScheduledPush() {
        val notificationId = intent.getStringExtra("param_scheduled_notification_id") ?: return
        val typeId = intent.getIntExtra("param_scheduled_notification_type_id", 0)
        val pushTag = intent.getStringExtra("param_scheduled_notification_type").orEmpty()
        viewModel.e().launch { DelayedPushClickCoroutine(viewModel, typeId, notificationId, pushTag).run() }
    }

    /**
     * Onboarding for a user who hasn't finished it (a new user, or one who logged out), else Home
     * ("home", the root tag); each once its screen is registered.
     */
    private fun openFirstScreen(registry: ScreenRegistry) {
        val showOnBoarding = getKoin().getOrNull<OnBoardingHolder>()?.shouldShowOnBoarding() == true
        val first = if (showOnBoarding && registry.canResolve(OnBoarding.INSTANCE)) OnBoarding.INSTANCE else Home(false, false)
        if (registry.canResolve(first)) navigator?.replaceStack(first)
    }

    // Screenshots are watched for while the app is shown.
    override fun onStart() {
        super.onStart()
        viewModel.screenshotDetector.start(contentResolver)
    }

    override fun onStop() {
        viewModel.screenshotDetector.stop(contentResolver)
        super.onStop()
    }

    override fun onDestroy() {
        if (navigator?.backStack?.fragmentManager === supportFragmentManager) navigator?.backStack = null
        super.onDestroy()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        router?.dispatcher?.setNavigator(fragmentNavigator)
    }

    override fun onPause() {
        router?.dispatcher?.removeNavigator()
        super.onPause()
    }
}
