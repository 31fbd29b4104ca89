package com.cytero.rolechat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.destination.Home
import app.destination.OnBoarding
import app.flow2.EmitHandler
import app.repository.ActivityRepository
import app.di4.OnBoardingHolder
import app.navigation.BackStack
import app.navigation.FragmentNavigator
import app.navigation.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ScreenRegistry
import navigation.registerScreens
import navigation2.ScreenNavigator
import org.koin.android.ext.android.getKoin

/**
 * The app's single activity: its fragment container is where the router opens every screen.
 */
class MainActivity : AppCompatActivity() {

    /** Update-download attempts so far (see retryActivityCoroutine). */
    var launchCount = 0

    val scope: Lazy<CoroutineScope> = lazy { lifecycleScope }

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
        // What the screens ask of the activity (closing the onboarding scope once onboarding ends), handled by
        // EmitHandler's kind 5; MainViewModel, which relays them in the first commit, waits in pending/.
        getKoin().getOrNull<ActivityRepository>()?.let { bus ->
            lifecycleScope.launch { bus.events.collect(EmitHandler(this@MainActivity, 5)) }
        }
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
