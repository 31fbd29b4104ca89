/*
 * Runs one of many UI actions as a no-argument callback, choosing the action by the integer code
 * in arity. The receiver is stored as Any, and each branch casts it to the type that branch
 * expects. So the code and the receiver must be paired correctly when the object is built, or
 * invoke throws ClassCastException. Some receiver types get a fixed code from their own
 * constructor; the rest use the general constructor with an explicit code. Most branches either
 * set state, call a view-model method, or launch a suspend call in that view model's scope.
 */
package app.avatar

import app.address.HomeViewModel
import app.bot.CandyCreateViewModel
import app.bot.greeting.CreateBotGreetingViewModel
import app.payment2.ChatHistoryRequestBuilderImpl
import app.payment2.FilterPresenter
import app.payment2.CatchClientEventContinuation
import app.payment2.Message
import app.payment2.SheetPosition
import app.paymentsheet.selection.GooglePaySelection
import app.profile4.Gender
import app.teltario.TeltaRioViewModel
import onboarding.gems.GemsPurchasedViewModel
import createbot.presets.BotPresetsViewModel
import onboarding4.OnboardingViewModel
import app.destination.TeltaRioDescription
import app.link.analytics.LinkEvent
import link.config.LinkArgs
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import app.bot.MediaViewModel
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvent

class CallbackReference : Function0<Unit> {
    /**
     * Selects the branch in invoke; any value other than 0 through 28, including negatives, falls
     * through to the else branch.
     */
    val arity: Int
    /**
     * Not checked against arity at construction, so a wrong pairing only fails when invoke runs.
     */
    val receiver: Any

    /**
     * Always code 15, so invoking it runs the Link launch branch.
     */
    constructor(receiver: ChatHistoryRequestBuilderImpl) : this(receiver, 15)

    constructor(receiver: FilterPresenter) : this(receiver, 12)

    /**
     * The cast to Any makes this delegate to the general constructor; without it, overload
     * resolution would pick this same constructor. Callers pass 13 to cancel or 14 to start
     * checkout.
     */
    constructor(receiver: CatchClientEventContinuation, arity: Int) : this(receiver as Any, arity)

    constructor(receiver: HomeViewModel) : this(receiver, 19)

    constructor(receiver: OnBackPressedDispatcher) : this(receiver, 26)

    /**
     * Every other constructor ends here; it assigns the fields without validating them.
     */
    constructor(receiver: Any, arity: Int) {
        this.receiver = receiver
        this.arity = arity
    }

    override fun invoke() {
        when (arity) {
            0 -> (receiver as CreateBotAvatarViewModel).showPresetDetailsState.value = false
            1 -> {
                val vm = receiver as CreateBotAvatarViewModel
                // The save runs in the view model's scope, so invoke returns before saveBotAvatar
                // finishes and does not see its result.
                vm.scope.launch { vm.saveBotAvatar() }
            }
            // Codes 2 and 5 run the same action, as do 3 and 4, so either code of a pair can be
            // used.
            2 -> (receiver as CreateBotAvatarViewModel).onCreateWelraTroClicked()
            3 -> (receiver as CreateBotAvatarViewModel).onRetryClicked()
            4 -> (receiver as CreateBotAvatarViewModel).onRetryClicked()
            5 -> (receiver as CreateBotAvatarViewModel).onCreateWelraTroClicked()
            6 -> {
                val vm = receiver as MediaViewModel
                vm.scope.launch { vm.loadMedia() }
            }
            7 -> {
                val vm = receiver as CandyCreateViewModel
                // The saving flag is already true when nextStep runs.
                vm.isSaving.value = true
                vm.nextStep()
            }
            8 -> (receiver as CandyCreateViewModel).onBackClicked()
            9 -> (receiver as CandyCreateViewModel).router.exit()
            10 -> {
                val vm = receiver as CandyCreateViewModel
                vm.scope.launch { vm.collectState() }
            }
            11 -> (receiver as CandyCreateViewModel).showLoading(false)
            12 -> (receiver as FilterPresenter).onUserCancel()
            13 -> (receiver as CatchClientEventContinuation).onUserCancel()
            14 -> {
                val vm = receiver as CatchClientEventContinuation
                vm.checkout(GooglePaySelection, SheetPosition.SheetTopWallet)
            }
            15 -> {
                val vm = receiver as ChatHistoryRequestBuilderImpl
                val config = vm.linkConfigurationState.value
                // With no configuration nothing happens at all: no launch, no analytics event, no
                // message.
                if (config != null) {
                    val navigator = vm.linkNavigator
                    val args = LinkArgs(config)
                    // If activityLauncher is null the launch is skipped, but the PopupLaunched
                    // event is still reported and LaunchLink is still sent.
                    navigator.activityLauncher?.launch(args, null)
                    navigator.analytics.eventReporter.onEvent(LinkEvent.PopupLaunched, null)
                    // trySend does not suspend; if the channel cannot take the message, it is
                    // dropped and the returned result is ignored.
                    vm.eventChannel.trySend(Message.LaunchLink)
                }
            }
            16 -> {
                val vm = receiver as TeltaRioViewModel
                vm.scope.launch { vm.savePrompt() }
            }
            17 -> {
                val vm = receiver as TeltaRioViewModel
                // The cancel event is logged before leaving the screen, so it is recorded even
                // though the router then exits.
                vm.statsInteractor.analytics.logEvent(AnalyticsEvent("advanced_bot_cancel"))
                vm.router.exit()
            }
            18 -> {
                val vm = receiver as GemsPurchasedViewModel
                // The loading flag is set synchronously before gemsPurchased starts in the
                // background.
                vm.loadingState.value = true
                vm.scope.launch { vm.gemsPurchased() }
            }
            19 -> {
                val vm = receiver as HomeViewModel
                // This branch launches in viewModelScope from androidx lifecycle rather than a
                // scope property on the view model.
                vm.viewModelScope.launch { vm.showAutocompleteScreen() }
            }
            20 -> {
                val vm = receiver as BotPresetsViewModel
                vm.scope.launch { vm.saveBotSuspend() }
            }
            21 -> {
                val vm = receiver as BotPresetsViewModel
                // The description is read when the callback runs, so later edits to botDescription
                // are picked up.
                vm.router.navigate(TeltaRioDescription(vm.createBotViewModel.botDescription))
            }
            22 -> (receiver as BotPresetsViewModel).fetchDescriptions()
            // Codes 23, 24 and 25 select MALE, FEMALE and OTHER respectively.
            23 -> (receiver as OnboardingViewModel).selectGender(Gender.MALE)
            24 -> (receiver as OnboardingViewModel).selectGender(Gender.FEMALE)
            25 -> (receiver as OnboardingViewModel).selectGender(Gender.OTHER)
            // Codes 26 and 27 behave the same; the dedicated constructor uses 26.
            26 -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            27 -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            28 -> {
                val vm = receiver as CreateBotGreetingViewModel
                // Surrounding whitespace is removed first, so "  Hi " becomes "Hi" before any
                // comparison.
                val text = vm.greetingState.inputField.textState.value.toString().trim()
                // After trimming, blank means empty; then an empty greeting is reported with false
                // and the creation flow is closed.
                if (text.isBlank()) {
                    vm.sendBotGreetingChosenStatsInteractor.send("", false)
                    vm.createBotViewModel.close()
                } else {
                    // Compared against the trimmed text, so greeting "Hello" and input " Hello "
                    // count as unedited.
                    val isEdited = text != vm.greeting
                    // An unedited greeting sends vm.name as the name; an edited one sends the new
                    // text in that slot.
                    val name = if (isEdited) text else vm.name
                    vm.scope.launch { vm.sendGreetingMessage(name, text, isEdited) }
                }
            }
            else -> {
                val vm = receiver as CreateBotGreetingViewModel
                vm.scope.launch { vm.recreateGreetingClicked() }
            }
        }
    }
}
