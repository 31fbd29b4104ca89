/*
 * Keeps onboarding state in separate storages: the show-onboarding flag, the onboarding data, two
 * chat flags and a finish timestamp. Reads fall back to defaults when a storage holds null.
 * launchOnboarding runs StateRefreshStep with this repository on an IO scope and keeps the Job.
 * runOnboardingSteps clears the stored state before launching. Updates to the onboarding data read
 * the current value and write back a copy with one field changed.
 */
package app.di

import kotlinx.coroutines.Dispatchers
import app.network.ServiceClient
import app.profile4.Advertising
import app.profile4.ImageResource
import app.profile4.OnboardingData
import app.profile4.UserData
import app.storage.Storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OnboardingRepository(
    private val shouldShowOnBoardingStorage: Storage<Boolean>,
    private val shouldShowOnboardingInsideChatStorage: Storage<Boolean>,
    private val userDataStorage: Storage<UserData>,
    val onboardingDataStorage: Storage<OnboardingData>,
    val shouldShowChatAfterOnboardingStorage: Storage<Boolean>,
    private val onboardingFinishedTimestampStorage: Storage<Long>,
    api: ServiceClient,
) : RefreshableState {

    /**
     * Backs storedFlag and starts as true.
     */
    private var active: Boolean = true

    /**
     * Set by each launchOnboarding call; a new launch overwrites the reference without cancelling
     * the previous job.
     */
    override var onboardingJob: Job? = null

    /** Whether onboarding is still to be shown, as last loaded by [launchOnboarding]. */
    override var storedFlag: Boolean
        get() = active
        set(value) { active = value }

    /**
     * The same storage that shouldShowOnBoarding reads and updateOnboardingTimestamp sets to
     * false.
     */
    override val flagStorage: Storage<Boolean> get() = shouldShowOnBoardingStorage

    /** True until onboarding finishes: a new user, or one whose onboarding was started again. */
    fun shouldShowOnBoarding(): Boolean = shouldShowOnBoardingStorage.read() ?: true

    /**
     * Null when no data is stored or when favouriteCharacter is not an Advertising.
     */
    suspend fun fetchUserData(): Advertising? =
        fetchOnboardingData().favouriteCharacter as? Advertising

    /**
     * A null read gives a new default OnboardingData, which is not written back.
     */
    suspend fun fetchOnboardingData(): OnboardingData = onboardingDataStorage.read() ?: OnboardingData()

    /**
     * Marks onboarding as finished, then records the finish time in epoch milliseconds.
     */
    suspend fun updateOnboardingTimestamp() {
        shouldShowOnBoardingStorage.write(false)
        onboardingFinishedTimestampStorage.write(System.currentTimeMillis())
    }

    fun launchOnboarding() {
        // Uses a new scope on each call, so the job is not tied to any caller's lifecycle.
        onboardingJob = CoroutineScope(Dispatchers.IO).launch(block = StateRefreshStep(this))
    }

    // Clears the stored onboarding state and starts the onboarding job again.
    suspend fun runOnboardingSteps() {

        // After these four clears, shouldShowOnBoarding returns true again; the two chat flags are
        // kept.
        shouldShowOnBoardingStorage.clear()

        userDataStorage.clear()

        onboardingDataStorage.clear()

        onboardingFinishedTimestampStorage.clear()

        launchOnboarding()
    }

    suspend fun storeUserData(advertising: Advertising) {
        // Only favouriteCharacter changes, and every other stored field is kept.
        onboardingDataStorage.write(fetchOnboardingData().copy(favouriteCharacter = advertising))
    }

    suspend fun updateOnboardingFlags(image: ImageResource) {
        // Only favouriteCharacterAvatar changes; the stored character stays as it was.
        onboardingDataStorage.write(fetchOnboardingData().copy(favouriteCharacterAvatar = image))
    }

    suspend fun setShouldShowChatAfterOnboarding(shouldShow: Boolean) {
        shouldShowChatAfterOnboardingStorage.write(shouldShow)
    }

    suspend fun setShouldShowOnboardingInsideChat(shouldShow: Boolean) {
        shouldShowOnboardingInsideChatStorage.write(shouldShow)
    }

    /** The stored flag of [setShouldShowChatAfterOnboarding], now and after each change. */
    fun observeChatAfterOnboarding() = shouldShowChatAfterOnboardingStorage.observe().map { it ?: false }

    suspend fun isOnboardingInsideChatShown(): Boolean {
        // A flag that was never written reads as false.
        return shouldShowOnboardingInsideChatStorage.read() ?: false
    }
}
