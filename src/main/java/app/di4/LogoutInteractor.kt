/*
 * Resets user-held state on logout by calling one reset or clear method on each injected
 * repository, in a fixed order.
 */
package app.di4

import app.auth.AuthRepository
import app.di.BotRepository
import app.di.ChatListRepository
import app.di.ChatClient as ChatRepository
import app.di.FeedbackRepository
import app.di.GemsRepository
import app.di.GenerationDataCleaner
import app.di.OnboardingRepository
import app.di.ProductLoader
import app.di.RecommendationRepository
import app.profile.share.ProfilesRepositoryWrapper

/**
 * The chatsRepository type is app.di.ChatClient under the import alias ChatRepository, not
 * app.di.ChatRepository.
 */
class LogoutInteractor(
    private val authRepository: AuthRepository,
    private val onBoardingRepository: OnboardingRepository,
    private val tinderRepository: RecommendationRepository,
    private val botsRepository: BotRepository,
    private val feedbackRepository: FeedbackRepository,
    private val gemsRepository: GemsRepository,
    private val dialogsRepository: ChatListRepository,
    private val paywallRepository: ProductLoader,
    private val logoutUserProfileInteractor: ProfilesRepositoryWrapper,
    private val chatsRepository: ChatRepository,
    private val imageRepository: GenerationDataCleaner
) {

    /**
     * Steps run one after another, and an exception from any step propagates and skips the rest. A
     * failure in authRepository.runAllAuthMethods, for example, leaves recommendations, bots,
     * feedback, gems, dialogs, products, chat settings and generation data untouched.
     */
    suspend fun logout() {
        onBoardingRepository.runOnboardingSteps()
        logoutUserProfileInteractor.clear()
        authRepository.runAllAuthMethods()

        tinderRepository.clearRecommendationsFlow()
        tinderRepository.clearCachedUsers()
        tinderRepository.clearLocalData()
        botsRepository.clearLocalBotState()

        feedbackRepository.resetFeedbackState()
        gemsRepository.clearLikesFlow()
        dialogsRepository.clearDialogsFlow()
        paywallRepository.clearProductsFlow()
        chatsRepository.clearCopilotSettings()
        imageRepository.clearGenerationData()
    }
}
